/*
 * A stateless donation entry. Unlike the galaxy support pack's ID, this ID has no a_ before
 * galaxy.
 */
package app.donation;

/**
 * Singleton product entry for the galaxy large donation.
 */
public final class SkuDonationSupportDevGalaxyLarge implements ProductSku {
    public static final SkuDonationSupportDevGalaxyLarge INSTANCE = new SkuDonationSupportDevGalaxyLarge();

    @Override
    public final java.lang.String getProductId() {
        return "donation_support_dev_galaxy_large";
    }
}
