/*
 * Receives three billing callbacks for a PurchaseSyncManager and routes each one back into it. A
 * product-details response with code 0 launches a billing flow from the manager's context. A
 * purchase update is split by consumable product id: consumables are acknowledged, and the rest
 * are merged with the manager's pending purchases before sync or validation. Consume results are
 * not acted on; the instance only serves as the listener that handleAccountResult passes to
 * consume.
 */
package app.donation

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingCallbacks(private val owner: PurchaseSyncManager) : PurchasesUpdatedListener, ProductDetailsResponseListener, ConsumeResponseListener {

    // ------------------ Product Details Response ------------------
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        pdl: List<ProductDetails>
    ) {
        val parent = this.owner
        when (billingResult.responseCode) {
            // Codes 3 and 2 ask the manager to refresh purchases on the main thread in a new
            // CoroutineScope; this check is independent of the code-0 check below.
            3, 2 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    parent.refreshPurchases()
                }
            }
        }

        if (billingResult.responseCode == 0) {
            // Only the first entry of pdl goes into the flow, so a code-0 response is expected to
            // carry at least one product; the manager's context must also be an Activity for the
            // cast below.
            val productDetails = pdl[0] as ProductDetails
            val activity = parent.context as Activity
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            productDetailsParams.setProductDetails(productDetails)
            val productDetailsParamsList = listOf(
                productDetailsParams.build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder().apply {
                setProductDetailsParamsList(ArrayList(productDetailsParamsList))
            }.build()
            parent.billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
    }

    // ------------------ Purchases Updated ------------------
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val parent = owner
        if (billingResult.responseCode == 0 && purchases != null) {

            // Splits by each purchase's first product id: ids in consumableIds go to the first
            // list, named active, and everything else goes to the second.
            val (activePurchases, expiredPurchases) = purchases.partition { purchase ->
                ProductIds.consumableIds.contains(purchase.products[0])
            }

            // Acknowledge active purchases
            activePurchases.forEach { parent.acknowledgePurchase(it) }

            // Process expired purchases
            if (expiredPurchases.isNotEmpty()) {
                // The non-consumable purchases are combined with the manager's pendingSkus without
                // de-duplication, so a purchase present in both appears twice.
                val activePurchaseList = expiredPurchases.toMutableList()
                activePurchaseList.addAll(parent.pendingSkus)

                when {
                    // Only a non-null blank email triggers a refresh: "" refreshes, while null
                    // falls to the else branch and writes null into parent.email.
                    parent.viewModel.account?.email.let { it != null && it.isBlank() } -> {
                        parent.refreshPurchases()
                    }
                    else -> {
                        parent.email = parent.viewModel.account?.email
                        if (activePurchaseList.isNotEmpty()) {
                            val notAcknowledged =
                                activePurchaseList.any { !it.isAcknowledged }

                            // A single unacknowledged purchase sends the whole list to
                            // syncPurchases in the manager's scope; if every purchase is
                            // acknowledged, the list goes to validatePurchases on the IO
                            // dispatcher. Each launch receives its own ArrayList copy.
                            if (notAcknowledged)
                                parent.scope.launch { parent.syncPurchases(ArrayList(activePurchaseList)) }
                            else
                                parent.scope.launch(Dispatchers.IO) {
                                    parent.validatePurchases(ArrayList(activePurchaseList))
                                }
                        }
                    }
                }
            }
        }
    }

    // ------------------ Consume Response ------------------
    override fun onConsumeResponse(billingResult: BillingResult, token: String) {}
}
