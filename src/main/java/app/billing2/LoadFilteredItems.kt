package app.billing2

import androidx.compose.runtime.MutableState
import app.billing.PurchaseManager
import app.billing.BillingPlans
import app.billing.remoteconfig.BundleRemoteConfigManager
import billing.PurchaseSummary

/**
 * Picks the label and product ids for the current bundle state, writes the label to
 * [filterState] and queries the details of the first product id.
 */
suspend fun loadFilteredItems(
    details: PurchaseSummary?,
    availableLabel: String?,
    unavailableLabel: String?,
    purchaseManager: PurchaseManager?,
    flagState: MutableState<Boolean>,
    filterState: MutableState<String?>,
    skuState: MutableState<String>,
) {
    // Without a summary the label, SKU query and SKU state stay as they were.
    if (details == null) return

    // The bundle SKUs need both the remote flag and the summary to allow bundles; either one false
    // falls back to the standard SKUs.
    val (label, ids) = if (flagState.value && details.bundleAvailable) {
        availableLabel to details.bundleSkus
    } else {
        unavailableLabel to details.standardSkus
    }

    filterState.value = label

    val productIds = BundleRemoteConfigManager.getBundleList() + BillingPlans.planIds
    // An empty id list gives null here, which is then checked against the known product ids.
    val owned = ids.firstOrNull() in productIds

    // An empty id list still sends a query, with an empty string as the product id.
    purchaseManager?.querySingleSkuDetails(
        ids.firstOrNull() ?: "",
        owned,
        { skuState.value = it }
    )
}
