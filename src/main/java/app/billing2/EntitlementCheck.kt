/*
 * Decides whether the user is entitled, using a purchase summary and the purchases the callback
 * reports, and writes the answer into the given Compose state. A null summary returns without
 * touching the state.
 */
package app.billing2

import androidx.compose.runtime.MutableState
import app.billing.BillingPlans
import app.billing.isPurchaseVerified
import app.billing.remoteconfig.BundleRemoteConfigManager
import billing.PurchaseSummary

internal class EntitlementCheck(
    private val info: PurchaseSummary?,
    private val context: android.content.Context,
    private val callback: app.billing.PurchaseManager?,
    private val state: MutableState<Boolean>
) {
    suspend fun run() {
        val summary = info ?: return
        // Verification runs only when the summary asks for it; otherwise the stricter branch below
        // applies, where isSubscribed and bundle purchases count for nothing.
        val hasEntitlement = if (summary.needsVerification) {
            isPurchaseVerified(context, summary)
        } else {
            false
        }
        val ownedPurchases = callback?.purchases
        val hasPlan = ownedPurchases?.any { purchase ->
            purchase.products.any { sku -> sku in BillingPlans.planIds }
        }
        val hasBundle = ownedPurchases?.any { purchase ->
            purchase.products.any { sku ->
                sku in BundleRemoteConfigManager.instance.getBundleList()
            }
        }
        // A null plan or bundle result, as from a missing callback, compares as false. For
        // example, a subscribed but unverified summary yields false unless it is unlocked or a
        // plan SKU is owned.
        state.value = if (hasEntitlement) {
            summary.isSubscribed || summary.isUnlocked || hasPlan == true || hasBundle == true
        } else {
            summary.isUnlocked || hasPlan == true
        }
    }
}
