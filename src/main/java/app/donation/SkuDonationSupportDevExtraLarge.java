/*
 * A stateless donation entry whose shared INSTANCE returns the extra large support pack's ID
 * prefixed with donation_.
 */
package app.donation;

/**
 * Singleton product entry for the extra large donation.
 */
public final class SkuDonationSupportDevExtraLarge implements ProductSku {
    public static final SkuDonationSupportDevExtraLarge INSTANCE = new SkuDonationSupportDevExtraLarge();

    @Override
    public final java.lang.String getProductId() {
        return "donation_support_dev_extra_large";
    }
}
