/*
 * Suspends while a one-off Play Billing client connects and queries in-app purchases. It then
 * resumes with whether any purchase holds a product from ProductIds.donationProductIds. Each call
 * builds its own client and ends the connection after a failed setup or a query answer. A failed
 * setup, a failed query or a lost connection all give false.
 */
package donation

import android.content.Context
import app.donation.ProductIds
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Whether Play Billing reports a donation product owned on this account.
 */
object DonationChecker {
    suspend fun check(context: Context): Boolean = suspendCancellableCoroutine { cont ->
        val client = BillingClient.newBuilder(context).setListener { _, _ -> }.enablePendingPurchases().build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    client.endConnection()
                    // Checking isActive means a cancelled wait, or a callback after the answer
                    // such as a disconnect, never resumes a second time.
                    if (cont.isActive) cont.resume(false)
                    return
                }
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                client.queryPurchasesAsync(params) { result, purchases ->
                    client.endConnection()
                    val owned = result.responseCode == BillingClient.BillingResponseCode.OK &&
                        purchases.any { purchase -> purchase.products.any { it in ProductIds.donationProductIds } }
                    if (cont.isActive) cont.resume(owned)
                }
            }

            override fun onBillingServiceDisconnected() {
                if (cont.isActive) cont.resume(false)
            }
        })
    }
}
