/*
 * Singleton product that heads ProductIds.proProducts, so its id is in allProductIds.
 */
package app.donation;

public final class SmallSupportProduct implements ProductSku {

    public static final SmallSupportProduct INSTANCE = new SmallSupportProduct();

    @Override
    public final String getProductId() {
        return "support_dev_small";
    }
}
