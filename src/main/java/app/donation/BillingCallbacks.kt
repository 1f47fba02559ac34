package app.donation

import android.app.Activity
import billing.BillingOutcome
import billing.ConsumeListener
import billing.FlowParamsBuilder
import billing.ProductDetailsListener
import billing.ProductInfo
import billing.PurchaseUpdateListener
import builders.BuilderOwner
import com.android.billingclient.api.Purchase
import coroutines.DispatcherPool
import dispatch.MainDispatch
import scopes.launch
import scopes.scopeOf

/**
 * Listener handed to the billing client. Every callback acts on owner.
 */
class BillingCallbacks(private val owner: PurchaseSyncManager) : PurchaseUpdateListener, ProductDetailsListener, ConsumeListener {

    // ------------------ Product Details Response ------------------
    override fun onProductDetailsResponse(
        billingResult: BillingOutcome,
        pdl: ArrayList<ProductInfo>
    ) {
        val parent = this.owner
        when (billingResult.code) {
            // Codes 3 and 2 only trigger a purchase refresh on the main dispatcher, and no
            // purchase flow is launched.
            3, 2 -> {
                scopeOf(MainDispatch.dispatcher).launch {
                    parent.refreshPurchases()
                }
            }
        }

        if (billingResult.code == 0) {
            // Only the first product is bought, and an empty list throws. parent.context must be
            // an Activity.
            val productDetails = pdl[0] as ProductInfo
            val activity = parent.context as Activity
            val productDetailsParams = androidx.appcompat.widget.a0_2(null as BuilderOwner?)
            productDetailsParams.y(productDetails)
            val productDetailsParamsList = listOf(
                productDetailsParams.j()
            )
            val billingFlowParams = FlowParamsBuilder(0).apply {
                productParams = ArrayList(productDetailsParamsList)
            }.build()
            parent.billingClient?.launchPurchaseFlow(activity, billingFlowParams)
        }
    }

    // ------------------ Purchases Updated ------------------
    override fun onPurchasesUpdated(billingResult: BillingOutcome, purchases: List<Purchase>?) {
        val parent = owner
        if (billingResult.code == 0 && purchases != null) {

            // Split on whether the first element of a() is in ProductIds.consumableIds. The
            // consumable side is acknowledged here, and everything else is handled below.
            val (activePurchases, expiredPurchases) = purchases.partition { purchase ->
                ProductIds.consumableIds.contains(purchase.a()[0])
            }

            // Acknowledge active purchases
            activePurchases.forEach { parent.acknowledgePurchase(it) }

            // Process expired purchases
            if (expiredPurchases.isNotEmpty()) {
                val activePurchaseList = expiredPurchases.toMutableList()
                // Pending purchases held by the owner are checked together with the new ones.
                activePurchaseList.addAll(parent.pendingSkus)

                when {
                    // Only a non-null blank email forces a refresh. A null email goes on like a
                    // filled one.
                    parent.viewModel.account?.email.let { it != null && it.isBlank() } -> {
                        parent.refreshPurchases()
                    }
                    else -> {
                        parent.email = parent.viewModel.account?.email
                        if (activePurchaseList.isNotEmpty()) {
                            val notAcknowledged =
                                activePurchaseList.any { !it.c.optBoolean("acknowledged", true) }

                            // A single unacknowledged purchase sends the whole list to
                            // syncPurchases. Otherwise the list is validated on the IO dispatcher.
                            if (notAcknowledged)
                                parent.syncPurchases(activePurchaseList = activePurchaseList.toMutableList())
                            else
                                parent.scope.launch(DispatcherPool.io) {
                                    parent.validatePurchases(purchases = activePurchaseList)
                                }
                        }
                    }
                }
            }
        }
    }

    // ------------------ Consume Response ------------------
    override fun onConsumeResponse(billingResult: BillingOutcome, token: String) {}
}
