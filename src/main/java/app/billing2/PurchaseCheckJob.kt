/*
 * Decides the splash state's value from a purchase summary and the manager's owned purchases,
 * which are checked for plan SKUs and bundle SKUs.
 */
package app.billing2

import android.content.Context
import app.billing.BillingPlans
import app.billing.PurchaseHelper
import app.billing.PurchaseManager
import app.billing.remoteconfig.BundleRemoteConfigManager
import app.splash.SplashIndexState
import billing.PurchaseSummary
import com.android.billingclient.api.Purchase

internal suspend fun checkPurchaseState(
    summary: PurchaseSummary?,
    context: Context,
    purchases: PurchaseManager?,
    data: SplashIndexState,
) {
    // A null summary returns early, so the previous value in data stays unchanged.
    summary ?: return
    // Pending is only looked up when the summary requires a check; otherwise it counts as not
    // pending.
    val pending = if (summary.requiresCheck) PurchaseHelper.isPending(context, summary) else false
    // This is null when there is no manager or no purchase list, and only an explicit true counts
    // below.
    val planCheck = purchases?.let { manager ->
        manager.purchases?.any { purchase ->
            purchase.skus.any { it in BillingPlans.planSkus }
        }
    }
    val bundleCheck = purchases?.let { hasBundleSku(it.purchases) }
    data.value = when {
        // For example, a purchase that is not pending and not expired but owns a plan SKU gives
        // true, and bundle SKUs are not consulted on this branch.
        !pending -> summary.isExpired || planCheck == true
        summary.hasActiveSub || summary.isExpired -> true
        planCheck == true || bundleCheck == true -> true
        else -> false
    }
}

// The bundle list is fetched again for every SKU until one matches.
private suspend fun hasBundleSku(purchases: List<Purchase>?): Boolean {
    return purchases?.flatMap { it.skus }
        ?.any { it in BundleRemoteConfigManager.bundleList() } == true
}
