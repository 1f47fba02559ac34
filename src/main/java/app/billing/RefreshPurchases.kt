/*
 * Reloads the purchases. It queries in-app and subscription purchases in parallel, keeps the
 * purchased ones and stores the repository's latest selection under the purchase lock. It then
 * acknowledges those with a consumable product. Under the freshly fetched config, it either
 * reports that nothing was found or links acknowledged purchases that lack an account id, asking
 * for sign-in when no user id exists.
 */
package app.billing

import com.android.billingclient.api.Purchase
import config.parseBillingConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class RefreshPurchases(
    private val repository: BillingViewModel
) {
    suspend operator fun invoke() {
        // coroutineScope returns only after both queries and all later steps finish.
        coroutineScope {
            val inApp = async { QueryInAppPurchases(repository).invoke() }
            val subs = async { QuerySubscriptions(repository).invoke() }

            val all = inApp.await() + subs.await()
            val filtered = all.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            val latest = repository.findLatestPurchase(filtered)

            // The list and its query time are replaced together under one lock.
            synchronized(repository.purchaseLock) {
                repository.purchases = latest.toList()
                repository.lastQueryTime = System.currentTimeMillis()
            }

            // These two filters split the purchases with no overlap: any consumable product puts a
            // purchase in the first list.
            val acknowledgeable = repository.purchases.filter { purchase ->
                purchase.products.any { consumableProductIds.contains(it) }
            }
            val others = repository.purchases.filter { purchase ->
                purchase.products.none { consumableProductIds.contains(it) }
            }

            for (p in acknowledgeable) repository.acknowledgePurchase(p)

            val config = parseBillingConfig(repository.fetchRemoteConfig(true))
            repository.uiState.updateConfig(config)
            // With restore disabled, neither the message nor linking happens; only the config
            // update above takes effect.
            if (others.isEmpty()) {
                if (!config.restoreDisabled) {
                    repository.uiState.showMessage("No purchase Found")
                }
            } else if (!config.restoreDisabled) {
                // Acknowledged purchases that are not yet tied to an account
                repository.unlinkedPurchases = others.filter { purchase ->
                    purchase.products.any { !accountFreeProductIds.contains(it) } &&
                        purchase.isAcknowledged &&
                        purchase.accountIdentifiers?.obfuscatedAccountId.isNullOrBlank()
                }
                if (repository.unlinkedPurchases.isNotEmpty()) {
                    val userId = repository.accountRepository.getUserId()
                    // A blank user id sets signInRequired instead of linking the purchases.
                    if (!userId.isBlank()) {
                        repository.linkPurchases(userId, repository.unlinkedPurchases)
                    } else {
                        repository.signInRequired.update { true }
                    }
                }
            }
            repository.isRefreshing.update { false }
        }
    }
}
