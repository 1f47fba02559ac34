/*
 * Starts a Play Billing purchase for one product after a chain of checks: it needs a stored email,
 * prepares the account, builds a payload of device, install and referral details, and asks the
 * repository to allow and register the purchase under the remote config. A failed check returns
 * early, sometimes after a Main-thread callback. Otherwise it finds the newest purchased
 * subscription among the known product ids. If one exists, the flow is launched as a full-price
 * replacement of that purchase; if not, as a plain new purchase.
 */
package app.billing

import android.app.Activity
import android.os.Build
import catalog.ProductCatalog
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import config.parseBillingConfig
import device.getAndroidId
import installs.InstallationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import referrer.ReferrerRepository
import time.currentClock
import tracking.Tracker

class LaunchBillingFlow(
    private val repository: BillingViewModel,
    private val productDetails: ProductDetails,
    private val activity: Activity
) {
    /**
     * Must run in a coroutine. UI callbacks switch to Main and account preparation switches to IO;
     * the other steps stay on the caller's dispatcher.
     */
    suspend operator fun invoke() {
        val email = repository.accountRepository.getEmail(false)
        // A blank email stops the flow before any account, config or billing work is done.
        if (email.isBlank()) {
            withContext(Dispatchers.Main) { repository.onEmailMissing() }
            return
        }
        // This is read before prepareAccount, so the flag reflects the subscription state before
        // preparation.
        val noActiveSubscription = !repository.hasActiveSubscription()
        withContext(Dispatchers.IO) { repository.prepareAccount(noActiveSubscription) }
        val androidId = getAndroidId(repository.context)
        val installation = Tracker.getInstance().installation
        val installId = (if (installation != null) (installation as InstallationState).installationId.value else null).toString()
        val deviceModel = Build.DEVICE
        val bundleType = ProductCatalog.bundleTypeOf(productDetails.productId)
        val sku = productDetails.productId
        val versionCode = repository.versionCode
        val feature = repository.feature
        val referrer = ReferrerRepository.getReferrer(repository.context)
        val createdAt = currentClock().now().toString()
        val timebucket = currentTimeBucket()
        // Each value goes into the map unchanged, and the map is passed to registerPurchase below.
        val payload = hashMapOf(
            "email" to email,
            "androidId" to androidId,
            "fid" to installId,
            "deviceModel" to deviceModel,
            "bundleType" to bundleType,
            "sku" to sku,
            "versionCode" to versionCode,
            "feature" to feature,
            "referrer" to referrer,
            "createdAt" to createdAt,
            "timebucket" to timebucket
        )
        val config = parseBillingConfig(repository.fetchRemoteConfig(false))
        // When the product is not allowed under the fetched config, the flow returns with no
        // callback.
        if (!repository.isPurchaseAllowed(productDetails.productId, config)) return
        // An email found in either the tester list or the reviewer list counts as not new.
        val isNewEmail = !config.testerEmails.contains(email) && !config.reviewerEmails.contains(email)
        if (!repository.registerPurchase(email, isNewEmail, payload)) {
            withContext(Dispatchers.Main) { repository.onPurchaseRejected() }
            return
        }
        // Only the first offer is used. With no offers, the params list below is empty.
        val offerDetails = productDetails.subscriptionOfferDetails?.get(0)
        val productParams = if (offerDetails != null) {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerDetails.offerToken)
                .build()
        } else {
            null
        }
        val productParamsList = listOfNotNull(productParams)

        val knownProductIds = ProductCatalog.fetchProductIds() + additionalProductIds
        // The list is filtered under the same lock RefreshPurchases holds while replacing it.
        val activePurchases = synchronized(repository.purchaseLock) {
            repository.purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
        val upgradablePurchases = activePurchases.filter { purchase ->
            purchase.products.any { knownProductIds.contains(it) }
        }
        // The most recent active purchase is the one being replaced
        val currentPurchase = upgradablePurchases.maxByOrNull { it.purchaseTime }

        val obfuscatedAccountId = com.bumptech.glide.d_2.T(getAndroidId(repository.context))
        // isSubscriptionUpdate records which branch was taken and is set before the flow is
        // launched.
        val billingFlowParams = if (currentPurchase != null) {
            repository.isSubscriptionUpdate = true
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productParamsList)
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(currentPurchase.purchaseToken)
                        .setSubscriptionReplacementMode(
                            BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE
                        )
                        .build()
                )
                .setObfuscatedAccountId(obfuscatedAccountId)
                .build()
        } else {
            repository.isSubscriptionUpdate = false
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productParamsList)
                .setObfuscatedAccountId(obfuscatedAccountId)
                .build()
        }

        // With no billing client, nothing is launched and no callback runs.
        repository.billingClient?.launchBillingFlow(activity, billingFlowParams)
    }
}
