/*
 * Product-query callback that writes the queried products into a Compose state, keyed by product
 * id, so the screen recomposes.
 */
package callback

import androidx.compose.runtime.MutableState
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import results.ProductResultCallback

/**
 * Puts the products the support screen queried (mode 19: unlimited licences, 20: donations) into
 * its state as a map from product id to details, in the order asked for.
 */
class StateUpdater(private val state: MutableState<Any?>, private val mode: Int) : ProductResultCallback {
    override fun onProductsResult(billingResult: BillingResult, products: List<ProductDetails>) {
        // Code 0 is the billing OK code; on any other code the state keeps its earlier value.
        // associateBy keeps the list order, and a repeated product id keeps its last entry.
        if (billingResult.responseCode == 0) {
            state.value = products.associateBy { it.productId }
        }
    }
}
