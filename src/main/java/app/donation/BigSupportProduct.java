/*
 * A stateless product entry: the shared INSTANCE answers getProductId with one fixed store ID.
 */
package app.donation;

/**
 * Singleton product entry for the big support pack.
 */
public final class BigSupportProduct implements ProductSku {
    public static final BigSupportProduct INSTANCE = new BigSupportProduct();

    @Override
    public final java.lang.String getProductId() {
        return "support_dev_big";
    }
}
