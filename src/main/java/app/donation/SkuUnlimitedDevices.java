/*
 * A stateless product entry for the large unlimited licence. The extra large and galaxy large
 * unlimited licences have their own entries.
 */
package app.donation;

/**
 * Singleton product entry for the large unlimited-devices licence.
 */
public final class SkuUnlimitedDevices implements ProductSku {
    public static final SkuUnlimitedDevices INSTANCE = new SkuUnlimitedDevices();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_large_unlimited_device_models_license";
    }
}
