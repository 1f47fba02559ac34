/*
 * Singleton product whose id is the first entry of ProductIds.extraSlotSkus.
 */
package app.donation;

public final class SmallOneDeviceExtraLicense implements ProductSku {

    public static final SmallOneDeviceExtraLicense INSTANCE = new SmallOneDeviceExtraLicense();

    @Override
    public final String getProductId() {
        return "support_dev_small_1_device_model_license_extra";
    }
}
