/*
 * A stateless product entry. Its ID has an a_galaxy segment, unlike the galaxy large donation's
 * plain galaxy.
 */
package app.donation;

/**
 * Singleton product entry for the galaxy large support pack.
 */
public final class GalaxyLargeSupportProduct implements ProductSku {
    public static final GalaxyLargeSupportProduct INSTANCE = new GalaxyLargeSupportProduct();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_a_galaxy_large";
    }
}
