/*
 * A stateless product entry. Its ID is the galaxy large support pack's ID with the unlimited
 * device models licence suffix added.
 */
package app.donation;

/**
 * Singleton product entry for the galaxy large unlimited-devices licence.
 */
public final class GalaxyLargeUnlimitedLicense implements ProductSku {
    public static final GalaxyLargeUnlimitedLicense INSTANCE = new GalaxyLargeUnlimitedLicense();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_a_galaxy_large_unlimited_device_models_license";
    }
}
