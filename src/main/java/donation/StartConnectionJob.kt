/*
 * Starts the connection of the manager's billing client and refreshes purchases once setup is OK;
 * with no client, nothing happens.
 */
package donation

import app.donation.PurchaseSyncManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Connects the licence sync's billing client; once connected, its purchases are checked. */
class StartConnectionJob(private val manager: PurchaseSyncManager) {
    fun run() {
        manager.billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed setup is dropped with no retry, and a later disconnect is ignored as
                // well.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) manager.refreshPurchases()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }
}
