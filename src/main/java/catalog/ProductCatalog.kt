/*
 * Has one abstract method, so a lambda can take the details together with the subscription flag.
 */
package catalog

import com.android.billingclient.api.ProductDetails

/** Receives the product details a price query returns. */
fun interface ProductCatalog {
    fun update(details: List<ProductDetails>, isSubscription: Boolean)
}
