/*
 * Sets the state to true when the summary is subscribed or any owned purchase contains a bundle
 * SKU. A null summary returns without writing.
 */
package app.billing2

import androidx.compose.runtime.MutableState
import app.billing.remoteconfig.BundleRemoteConfigManager
import billing.PurchaseSummary

internal class PurchaseStatusCheck(
    private val info: PurchaseSummary?,
    private val callback: app.billing.BillingViewModel?,
    private val state: MutableState<Boolean>
) {
    suspend fun run() {
        val summary = info ?: return
        val ownedPurchases = callback?.purchases
        val hasBundle = ownedPurchases?.any { purchase ->
            purchase.products.any { sku ->
                sku in BundleRemoteConfigManager.getBundleList()
            }
        } == true
        state.value = hasBundle || summary.isSubscribed
    }
}
