/*
 * Singleton product whose id is the first entry of ProductIds.donationProductIds.
 */
package app.donation;

public final class DonationSmallProduct implements ProductSku {

    public static final DonationSmallProduct INSTANCE = new DonationSmallProduct();

    @Override
    public final String getProductId() {
        return "donation_support_dev_small";
    }
}
