/*
 * A single-method callback, usable as a Kotlin lambda, that receives a billing result with its
 * product details.
 */
package results

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails

/**
 * Receives the product details the licence sync queried.
 */
fun interface ProductResultCallback {
    fun onProductsResult(billingResult: BillingResult, products: List<ProductDetails>)
}
