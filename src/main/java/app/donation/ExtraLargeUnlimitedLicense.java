/*
 * A stateless product entry. Every instance, INSTANCE included, returns the same unlimited licence
 * ID, so instances are interchangeable.
 */
package app.donation;

/**
 * Singleton product entry for the extra large unlimited-devices licence.
 */
public final class ExtraLargeUnlimitedLicense implements ProductSku {
    public static final ExtraLargeUnlimitedLicense INSTANCE = new ExtraLargeUnlimitedLicense();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_extra_large_unlimited_device_models_license";
    }
}
