/*
 * Requests store details for the SKU at items[index] and hands the query a SubtitleUpdater that
 * carries the display values and the state. It does nothing when disabled, and no query is made
 * when the callback is null.
 */
package app.billing2

import androidx.compose.runtime.MutableState
import app.billing.BillingPlans
import app.billing.remoteconfig.BundleRemoteConfigManager

internal class ItemAvailabilityCheck(
    private val enabled: Boolean,
    private val context: android.content.Context,
    private val items: List<String>,
    private val index: Int,
    private val callback: app.billing.PurchaseManager?,
    private val name: String?,
    private val sku: String?,
    private val skuList: List<String>?,
    private val state: MutableState<Boolean>
) {
    suspend fun run() {
        if (!enabled) return
        val isAvailable = BundleRemoteConfigManager.instance.isBundleAvailable(context)
        val bundleSummary = BundleRemoteConfigManager.instance.getBundleSummary()
        // index must lie within items or this throws. Bundle membership is checked against the
        // bundle list plus the bundle summary, and plan membership against the bundle list plus
        // the plan IDs.
        val isInBundle =
            items[index] in (BundleRemoteConfigManager.instance.getBundleList()
                + bundleSummary)
        val isInPlans = items[index] in
                (BundleRemoteConfigManager.instance.getBundleList()
                    + BillingPlans.planIds)
        callback?.querySingleSkuDetails(
            items[index],
            isInPlans,
            SubtitleUpdater(
                isAvailable = isAvailable,
                isInBundle = isInBundle,
                name = name,
                sku = sku,
                skuList = skuList,
                index = index,
                state = state
            )
        )
    }
}
