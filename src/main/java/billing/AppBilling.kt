/*
 * The product query always returns a failed result with no items, so callers take their failure
 * path.
 */
package billing

import com.android.billingclient.api.ProductDetails

/**
 * The app-bundle billing's product query as the remote-config fetch calls it. No app-bundle billing client is
 * joined in this program, so the query reports no success and no items.
 */
object AppBilling {
    class ProductDetailsResult(val isSuccessful: Boolean, val items: List<ProductDetails>)

    fun queryProductDetails(): ProductDetailsResult = ProductDetailsResult(false, emptyList())
}
