/*
 * Each product singleton implements this to return its store product id.
 */
package app.donation;

public interface ProductSku {
    String getProductId();
}
