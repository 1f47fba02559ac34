/*
 * A stateless product entry: the shared INSTANCE returns the extra large support pack's fixed
 * product ID on every call.
 */
package app.donation;

/**
 * Singleton product entry for the extra large support pack.
 */
public final class ExtraLargeSupportProduct implements ProductSku {
    public static final ExtraLargeSupportProduct INSTANCE = new ExtraLargeSupportProduct();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_extra_large";
    }
}
