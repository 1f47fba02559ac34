/*
 * Each invocation makes the purchase sync manager query its owned purchases again.
 */
package callbacks

import app.donation.PurchaseSyncManager

/**
 * The support screen's restore action: the licence sync checks the owned purchases again.
 */
class SharedCallback(private val owner: PurchaseSyncManager, private val kind: Int) : () -> Unit {
    override fun invoke() {
        owner.refreshPurchases()
    }
}
