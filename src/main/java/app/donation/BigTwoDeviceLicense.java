/*
 * A stateless product entry whose INSTANCE always reports the two-device licence's product ID.
 */
package app.donation;

/**
 * Singleton product entry for the two-device licence.
 */
public final class BigTwoDeviceLicense implements ProductSku {
    public static final BigTwoDeviceLicense INSTANCE = new BigTwoDeviceLicense();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_big_2_device_models_license";
    }
}
