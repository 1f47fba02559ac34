/*
 * A stateless product entry. Its ID differs from BigTwoDeviceLicense's only by the trailing
 * _extra.
 */
package app.donation;

/**
 * Singleton product entry for the extra two-device licence.
 */
public final class BigTwoDeviceExtraLicense implements ProductSku {
    public static final BigTwoDeviceExtraLicense INSTANCE = new BigTwoDeviceExtraLicense();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_big_2_device_models_license_extra";
    }
}
