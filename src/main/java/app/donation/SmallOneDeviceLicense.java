/*
 * Singleton product whose id is the first entry of ProductIds.licenseSkus, because it heads
 * oneDevicePlanProducts.
 */
package app.donation;

public final class SmallOneDeviceLicense implements ProductSku {
    public static final SmallOneDeviceLicense INSTANCE = new SmallOneDeviceLicense();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_small_1_device_model_license";
    }
}
