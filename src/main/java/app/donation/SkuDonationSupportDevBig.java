/*
 * A stateless donation entry. Its ID is the big support pack's ID with donation_ in front.
 */
package app.donation;

/**
 * Singleton product entry for the big donation.
 */
public final class SkuDonationSupportDevBig implements ProductSku {
    public static final SkuDonationSupportDevBig INSTANCE = new SkuDonationSupportDevBig();

    @Override
    public final java.lang.String getProductId() {
        return "donation_support_dev_big";
    }
}
