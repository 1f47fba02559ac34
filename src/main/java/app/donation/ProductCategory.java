/*
 * Base for categories: it holds a name and an untyped list, and each shown subclass fills that
 * list with two Color values.
 */
package app.donation;

import java.util.List;

public abstract class ProductCategory {
    public final String name;
    public final List products;

    public ProductCategory(java.lang.String name, List products) {
        this.name = name;
        this.products = products;
    }
}
