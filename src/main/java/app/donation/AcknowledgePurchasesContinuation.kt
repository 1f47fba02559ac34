/*
 * Copies the pending purchases into a new ArrayList and passes that copy to validatePurchases.
 */
package app.donation

import com.android.billingclient.api.Purchase

suspend fun PurchaseSyncManager.validatePendingPurchases(pendingSkus: List<Purchase>) {
    val purchases = ArrayList(pendingSkus)
    validatePurchases(purchases)
}
