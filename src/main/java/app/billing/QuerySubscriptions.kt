/*
 * Suspends until the repository returns purchases of the "subs" type from its billing client.
 */
package app.billing

import com.android.billingclient.api.Purchase

class QuerySubscriptions(
    private val repository: BillingViewModel
) {
    suspend operator fun invoke(): List<Purchase> {
        return repository.awaitPurchaseDetails(repository.billingClient, "subs")
    }
}
