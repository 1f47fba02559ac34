/*
 * Checks a product id against the remote bundle configuration and the billing plans, then asks the
 * purchase manager for that product's details with a callback built by purchaseState.
 */
package app.billing2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.billing.PurchaseManager
import app.billing.BillingPlans
import app.billing.remoteconfig.BundleRemoteConfigManager
import app.billing.ui.purchaseState

/**
 * Checks whether the given product ID is part of purchase lists and queries its SKU details.
 */
suspend fun checkContainsAndReport(
    context: Context,
    productId: String,
    purchaseManager: PurchaseManager?,
    onFound: String?,
    onNotFound: String?,
    skuState: MutableState<String>
) {
    val enabled = BundleRemoteConfigManager.isBundleAvailable(context)
    val summary = BundleRemoteConfigManager.getBundleSummary()
    // Bundle membership includes the summary, while the known-product check below uses plan ids
    // instead.
    val isBundleProduct = productId in (BundleRemoteConfigManager.getBundleList() + summary)

    val isKnownProduct = productId in (BundleRemoteConfigManager.getBundleList() + BillingPlans.planIds)

    // A null manager means no query is made and skuState stays unchanged.
    purchaseManager?.querySingleSkuDetails(
        productId,
        isKnownProduct,
        purchaseState(enabled, isBundleProduct, onFound, onNotFound, productId, skuState)
    )
}
