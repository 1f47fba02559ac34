/*
 * A stateless product entry: the shared INSTANCE returns the large support pack's product ID on
 * each call.
 */
package app.donation;

/**
 * Singleton product entry for the large support pack.
 */
public final class LargeSupportProduct implements ProductSku {
    public static final LargeSupportProduct INSTANCE = new LargeSupportProduct();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_large";
    }
}
