/*
 * A stateless donation entry: the large support pack's product ID with donation_ in front, the
 * same on every call.
 */
package app.donation;

/**
 * Singleton product entry for the large donation.
 */
public final class SkuDonationSupportDevLarge implements ProductSku {
    public static final SkuDonationSupportDevLarge INSTANCE = new SkuDonationSupportDevLarge();

    @Override
    public final java.lang.String getProductId() {
        return "donation_support_dev_large";
    }
}
