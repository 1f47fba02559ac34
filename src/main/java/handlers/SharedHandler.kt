/*
 * Product-query callback that keeps only the first returned product in a Compose state.
 */
package handlers

import androidx.compose.runtime.MutableState
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import results.ProductResultCallback

/**
 * Puts the one licence product the support screen queried (kind 17: small, 18: big) into its state,
 * for the screen's buy button.
 */
class SharedHandler(private val flag: MutableState<Any?>, private val kind: Int) : ProductResultCallback {
    override fun onProductsResult(billingResult: BillingResult, products: List<ProductDetails>) {
        // Code 0 is billing OK; an OK answer with no products sets the state to null, and any
        // other code leaves it unchanged.
        if (billingResult.responseCode == 0) {
            flag.value = products.firstOrNull()
        }
    }
}
