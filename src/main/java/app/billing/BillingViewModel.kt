/*
 * Connects the app to Google Play Billing, keeps a cache of the user's owned purchases, and sends
 * purchases to Firebase callable functions that record, grant and restore licenses. A purchase
 * starts in purchaseInApp or purchaseSubscription, which refresh an expired cache, look up product
 * details and pass them to launchPurchaseFlow. Donation products go straight to Play; other
 * products first need an email, fresh claims, a support-dialog check and a "purchaseInitiated"
 * report. Play then calls onPurchasesUpdated, which acknowledges donation purchases and sends the
 * rest to "acquirePromoLicense". The purchases list and its timestamp are shared by coroutines and
 * Play callbacks under purchasesLock, and billingClient must be assigned and connected before any
 * query or launch takes effect.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleCoroutineScope
import app.billing.remoteconfig.BundleRemoteConfigManager
import app.status.ClaimsCache
import attribution.ReferrerRepository
import billing.PurchaseSummary as LicenseState
import billing.BillingViewModel as UserRepository
import callback.BillingReadyCallback
import catalog.ProductCatalog
import clock.ServerClock
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.auth.ktx.auth
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import mapping.userMetadataOf as parseLicenseState
import prefs.readSetting
import prefs.supportDialogSetting
import device.androidId
import ui.showToast
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

/**
 * The class never assigns billingClient itself: it starts null and stays null until set from
 * outside, and every call on it is null-safe. The activity passed in is kept as context, and
 * purchaseInApp and purchaseSubscription cast it back to Activity when starting Play's flow.
 */
class BillingViewModel(
    context: AccessDotsMainActivity,
    private val repository: UserRepository,
    scope: LifecycleCoroutineScope,
    accountRepository: AccountRepository,
    uiController: UiController,
) : PurchasesUpdatedListener {

    /**
     * Sent as a string in the metadata that reportPurchases builds.
     */
    private val versionCode = "27"
    @JvmField
    val context: Context = context
    private val scope: CoroutineScope = scope
    private val accountRepository: AccountRepository = accountRepository
    private val uiController: UiController = uiController
    /**
     * Public and mutable. reportPurchases sends whatever value it holds at report time under
     * "feature".
     */
    @JvmField
    var feature = "application"
    var billingClient: BillingClient? = null
    private var skus: List<String> = emptyList()
    private val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()
    /**
     * Epoch milliseconds of the last change to purchases. Zero means never, so isCacheValid stays
     * false until the first refresh or update.
     */
    var lastPurchasesUpdate = 0L
    var retryCount = 0
    /**
     * Cleared to false at the start of every launchPurchaseFlow.
     */
    var purchaseLaunched = false
    /**
     * refreshPurchases and the purchase methods replace this list whole, while onPurchasesUpdated
     * appends to it. All those writes hold purchasesLock. It also drives the "hasOldSkus" flag
     * sent to the server.
     */
    var purchases: MutableList<Purchase> = ArrayList()

    // Cached purchases stay valid for five minutes
    private val cacheDuration = TimeUnit.MINUTES.toMillis(5)
    /**
     * Guards purchases and lastPurchasesUpdate together, so the timestamp always describes the
     * list it was set with.
     */
    private val purchasesLock = Any()
    private val billingStatus = MutableStateFlow(ConnectionState.UNKNOWN)
    private val maxRetries = 5
    private val initialRetryDelay = 1000L
    private val maxRetryDelay = 30000L
    private val emailPromptCount = MutableStateFlow(0)
    /**
     * shouldShowSupportDialog sets this true when it stops a purchase. Every button and dismissal
     * in Content sets it back to false.
     */
    private val showSupportDialog = MutableStateFlow(false)
    @JvmField
    val purchaseEmailMessages = listOf(
        "We\u2019ll need your email to complete this purchase and keep it linked to you.",
        "Please choose an email so we can secure your purchase and help restore it if needed.",
        "Your email helps us connect this purchase to you. Just a quick step to continue!",
        "Oops \u2014 can\u2019t continue without an email. It helps us save your purchase.",
        "Email is how we make sure your purchase stays safe and tied to your account.",
        "Just one step! Pick an email so we can finish setting up your purchase.",
        "To keep your purchase secure, we need to link it to your email."
    )

    /**
     * restorePurchases shows one of these, picked at random, when no email could be obtained.
     */
    @JvmField
    val restoreEmailMessages = listOf(
        "To restore your purchase, please choose your email.",
        "We\u2019ll need your email to look up and restore your license.",
        "Almost there! Select your email so we can find your purchase.",
        "Your email helps us check for any previous purchases. Please pick one.",
        "Please select an email \u2014 it\u2019s how we reconnect your past purchases.",
        "To verify and restore your license, we need your email.",
        "Restoring your purchase? Just pick your email so we can continue.",
        "We use your email to find your purchase history. Please select one to proceed.",
        "No email selected \u2014 we need it to check for any previous licenses."
    )

    /**
     * Draws the no-purchase-found alert whenever it is composed. Each button and an outside tap
     * only clear showSupportDialog, so the caller decides when the dialog appears.
     */
    @Composable
    fun Content(modifier: Modifier = Modifier) {
        AlertDialog(
            onDismissRequest = { showSupportDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showSupportDialog.value = false }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showSupportDialog.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            text = { Text(stringResource(R.string.no_purchase_found)) }
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // Cancellations, errors and empty results are dropped without any action.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
            list.forEachIndexed { _, _ -> }

            synchronized(purchasesLock) {
                // toCollection adds into the existing list instead of replacing it. Entries from
                // the last refresh stay, and the new timestamp keeps the cache valid for another
                // five minutes.
                list.toCollection(purchases)
                lastPurchasesUpdate = System.currentTimeMillis()
            }

            val hiddenLicenses = mutableListOf<Purchase>()
            val nonHiddenLicenses = mutableListOf<Purchase>()

            list.forEach { purchase ->
                when {
                    // Only the first product id of each purchase decides the split. Donation
                    // purchases are acknowledged right here; the others are not acknowledged in
                    // this method and go to reportPurchases instead.
                    purchase.products[0] in SkuLists.donationSkus -> hiddenLicenses.add(purchase)
                    else -> nonHiddenLicenses.add(purchase)
                }
            }

            hiddenLicenses.forEach { purchase ->
                acknowledgePurchase(purchase)
            }

            if (nonHiddenLicenses.isNotEmpty()) {
                nonHiddenLicenses.forEach { }
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch(Dispatchers.IO) {
                        // Runs on the IO dispatcher. A blank email ends the report silently.
                        val email = accountRepository.requestEmail(false)
                        if (email.isNotBlank()) {
                            // Reports a copy of the whole cached list, not just this update, after
                            // findLatestPurchase trims it. For example, privileged purchases made
                            // at times 100 and 200 plus one donation purchase are reported as the
                            // one from 200 followed by the donation.
                            reportPurchases(email, findLatestPurchase(ArrayList(purchases)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null purchase or a null client, and the acknowledgement's result is
     * ignored.
     */
    fun acknowledgePurchase(purchase: Purchase?) {
        if (purchase != null) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { }
        }
    }

    fun connect(callback: BillingReadyCallback) {
        // An already-connected client only gets a refresh. callback.onReady runs only after a
        // fresh setup succeeds.
        if (billingClient?.connectionState == BillingClient.ConnectionState.CONNECTED) {
            refreshPurchases()
        } else {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        refreshPurchases()
                        callback.onReady()
                    }
                }

                // A disconnect starts nothing here. Reconnecting happens only on a later call to
                // connect or ensureConnected.
                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    /**
     * The branch uses params.productId, not the productId argument, which is only passed on to
     * shouldShowSupportDialog. Donation products launch at once on the calling thread; all others
     * go through the coroutine.
     */
    fun launchPurchaseFlow(productId: String, params: ProductDetails, activity: Activity) {
        purchaseLaunched = false

        if (params.productId in SkuLists.donationSkus) {
            val billingFlowParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(params)
                .build()

            val productDetailsParamsList = listOf(billingFlowParams)

            val billingFlowRequest = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            billingClient?.launchBillingFlow(activity, billingFlowRequest)
        } else {
            scope.launch {
                // A blank email aborts the purchase with no message.
                val email = accountRepository.requestEmail(true)
                if (email.isBlank()) return@launch
                // Claims are reloaded from the server so the support-dialog check uses current
                // license data.
                val metadata = fetchUserMetadata(true)
                // A true result lets the purchase continue. False means the support dialog was
                // raised instead.
                if (!shouldShowSupportDialog(productId, parseLicenseState(metadata))) return@launch
                // The metadata is copied into a HashMap<String, Any?> to fit the parameter. The
                // Boolean result is not checked, so the flow is launched even when this report
                // fails.
                reportInitiatedPurchase(email, true, metadata?.let { HashMap<String, Any?>(it) })
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(params)
                        .build()
                )
                val billingFlowRequest = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                // Play's billing flow is started from the main thread.
                withContext(Dispatchers.Main) {
                    billingClient?.launchBillingFlow(activity, billingFlowRequest)
                }
            }
        }
    }

    /**
     * Queries in-app purchases first, then subscriptions, and replaces the cached list with both
     * combined. Each query suspends until Play answers.
     */
    fun refreshPurchases() {
        scope.launch {
            val inAppPurchases = awaitPurchaseDetails(billingClient, "inapp")
            val subscriptionPurchases = awaitPurchaseDetails(billingClient, "subs")
            synchronized(purchasesLock) {
                purchases = ArrayList(inAppPurchases + subscriptionPurchases)
                lastPurchasesUpdate = System.currentTimeMillis()
            }
        }
    }

    suspend fun fetchUserMetadata(initialEmail: Boolean): Map<String, Any>? {
        // Returns null when ClaimsCache returns nothing.
        val metadata = ClaimsCache.refreshClaims(context, initialEmail) ?: return null
        // Null values are dropped so the map can be typed as non-null. For example, {tier=2,
        // note=null} becomes {tier=2}.
        return metadata.filterValues { it != null }.mapValues { it.value!! }.toMutableMap()
    }

    /**
     * Example: last updated at 1,000,000 ms. At 1,200,000 the difference is 200,000 < 300,000, so
     * the cache is valid; at 1,400,000 it is not.
     */
    fun isCacheValid(): Boolean =
        System.currentTimeMillis() - lastPurchasesUpdate < cacheDuration

    /**
     * Works like connect without a callback, but an already-connected client gets no refresh.
     */
    fun ensureConnected() {
        if (billingClient?.connectionState != BillingClient.ConnectionState.CONNECTED) {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        refreshPurchases()
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    /**
     * Every id is queried with the same product type. Results reach ProductCatalog.update only on
     * an OK response; other responses produce no callback at all.
     */
    fun querySkuDetails(skuIds: List<String>, callback: ProductCatalog, isSubscription: Boolean) {
        val productDetailsList = skuIds.map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(if (isSubscription) "subs" else "inapp")
                .build()
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productDetailsList)
            .build()

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                callback.update(productDetailsList, isSubscription)
            }
        }
    }

    fun querySingleSkuDetails(skuId: String, isSubscription: Boolean, onResult: (ProductDetails?) -> Unit) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        val productDetails = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(skuId)
            .setProductType(if (isSubscription) "subs" else "inapp")
            .build()

        productList.add(productDetails)

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, activeProductDetails ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Passes the first detail, or null if Play returned none. On a non-OK response
                // onResult is never called.
                onResult(activeProductDetails.firstOrNull())
            }
        }
    }

    suspend fun restorePurchases(email: String) {
        var userEmail = email
        // Signs in anonymously when no Firebase user exists. If that fails, the method shows the
        // error and stops before asking for an email.
        if (Firebase.auth.currentUser == null) {
            try {
                Firebase.auth.signInAnonymously().await()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    showToast(context, e.message.toString())
                }
                return
            }
        }

        // Only an empty argument triggers the prompt. A blank but non-empty email skips the prompt
        // and is then rejected below.
        if (userEmail.isEmpty()) {
            userEmail = accountRepository.requestEmail(false)
        }

        if (userEmail.isBlank()) {
            withContext(Dispatchers.Main) {
                uiController.showMessage(restoreEmailMessages.random())
            }
            return
        }

        val androidId = androidId(context)
        // Claims are reloaded and stored before the checks below, so flagged and blocked emails
        // are judged on the current server state.
        val licenseState = parseLicenseState(fetchUserMetadata(true))
        repository.updateLicense(licenseState)

        // A flagged email stops the restore only when isFlagged is also set. A blocked email stops
        // it on its own. Both paths end with no message shown.
        if (userEmail in licenseState.flaggedEmails && licenseState.isFlagged) {
            repository.resetPurchaseFlow()
            withContext(Dispatchers.Main) {
                uiController.hideLoading()
            }
            return
        }

        if (userEmail in licenseState.blockedEmails) {
            repository.resetPurchaseFlow()
            withContext(Dispatchers.Main) {
                uiController.hideLoading()
            }
            return
        }

        // hasOldSkus is true when any cached purchase holds any product in SkuLists.productIds.
        // The cache is not refreshed here, so the result depends on its last contents.
        val requestData = hashMapOf(
            "email" to userEmail,
            "androidId" to androidId,
            "deviceModel" to Build.DEVICE,
            "packageName" to context.packageName,
            "hasOldSkus" to purchases.any { purchase ->
                purchase.products.any { product ->
                    product in SkuLists.productIds
                }
            }
        )

        try {
            // Progress and loading are shown on the caller's dispatcher. Hiding progress switches
            // to the main thread.
            uiController.showProgress(context.getString(R.string.confirming_your_purchase))
            uiController.showLoading()
            Firebase.functions.getHttpsCallable("restore").call(requestData).await()
            withContext(Dispatchers.Main) {
                uiController.hideProgress()
            }
            // Claims are read again after the server restore. The result is shown before the
            // repository is updated, and hasLicense is then checked against the updated state.
            val restoredState = parseLicenseState(fetchUserMetadata(true))
            uiController.showRestoreResult(restoredState.restoreSummary, restoredState.restoreDetails)
            repository.updateLicense(restoredState)
            if (!repository.hasLicense()) {
                uiController.showMessage(context.getString(R.string.no_purchase_found))
            }
        } catch (e: Exception) {
            // Any exception from the restore call or the claim reload after it ends here with the
            // error text shown.
            withContext(Dispatchers.Main) {
                uiController.hideProgress()
                showToast(context, e.message.toString())
            }
        }
    }

    fun purchaseInApp(skuID: String) {
        // The refresh runs in its own coroutine; the product lookup below does not wait for it.
        if (!isCacheValid()) {
            scope.launch(Dispatchers.IO) {
                val inAppPurchases = awaitPurchaseDetails(billingClient, "inapp")
                val subscriptionPurchases = awaitPurchaseDetails(billingClient, "subs")
                synchronized(purchasesLock) {
                    purchases = ArrayList(inAppPurchases + subscriptionPurchases)
                    lastPurchasesUpdate = System.currentTimeMillis()
                }
            }
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(skuID)
                        .setProductType("inapp")
                        .build()
                )
            )
            .build()

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                productDetailsList.firstOrNull()?.let {
                    // Passes skuID as the productId that launchPurchaseFlow hands to the
                    // support-dialog check.
                    launchPurchaseFlow(skuID, it, context as Activity)
                }
            }
        }
    }

    /**
     * Same path as purchaseInApp but queried as a subscription. It passes the returned detail's
     * productId rather than skuID.
     */
    fun purchaseSubscription(skuID: String) {
        if (!isCacheValid()) {
            scope.launch(Dispatchers.IO) {
                val inAppPurchases = awaitPurchaseDetails(billingClient, "inapp")
                val subscriptionPurchases = awaitPurchaseDetails(billingClient, "subs")
                synchronized(purchasesLock) {
                    purchases = ArrayList(inAppPurchases + subscriptionPurchases)
                    lastPurchasesUpdate = System.currentTimeMillis()
                }
            }
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(skuID)
                        .setProductType("subs")
                        .build()
                )
            )
            .build()

        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                productDetailsList.firstOrNull()?.let {
                    launchPurchaseFlow(it.productId, it, context as Activity)
                }
            }
        }
    }

    /**
     * Returns true to let a purchase go ahead. Returns false after raising the support dialog,
     * which happens only when the setting is on and either the device is verified, or the remote
     * flag is on and the product is one of the install SKUs.
     */
    suspend fun shouldShowSupportDialog(productId: String, userState: LicenseState): Boolean {
        // Define the list of developer SKUs
        val devSupport = listOf(
            "support_dev_two_device_models_extra", "support_dev_single_device_model_extra"
        )

        val isULTIMATE = productId in (userState.ultimateProducts + userState.ultimateSubscriptions)
        if (isULTIMATE && productId !in devSupport) {}

        // isDeviceVerified is called only when the claims require a device check. Otherwise this
        // is false.
        val isDeveloperDeviceVerified = userState.deviceCheckRequired && isDeviceVerified(context, userState)
        val remoteConfig = userState.supportDialogEnabled
        val shouldInstall = productId in (SkuLists.unlimitedDevicesSkus + SkuLists.thisDeviceSkus) || productId in SkuLists.supportDevSkus

        // The on/off setting is read from repository.preferences.
        val isEnabled = readSetting(supportDialogSetting(repository.preferences))

        // && binds tighter than ||. Example: setting on, device not verified, remote flag on,
        // product in thisDeviceSkus gives false || (true && false), so the dialog is shown. The
        // same case with an unlisted product returns true.
        if (!isEnabled || !isDeveloperDeviceVerified && (!remoteConfig || !shouldInstall)) {
            return true
        }
        withContext(Dispatchers.Main) {
            showSupportDialog.value = true
        }
        return false
    }

    /**
     * Posts the purchase attempt to "purchaseInitiated". Returns the server's "dataAdded" flag,
     * which is false when the flag is missing or not a Boolean, or when the call fails.
     */
    private suspend fun reportInitiatedPurchase(
        email: String, initialEmail: Boolean, metadata: HashMap<String, Any?>?
    ): Boolean {
        val requestData = hashMapOf(
            "email" to email,
            "androidId" to androidId(context),
            "metadata" to metadata,
            "initialEmail" to initialEmail,
            "packageName" to context.packageName,
            "deviceModel" to Build.DEVICE,
            "hasOldSkus" to purchases.any { purchase ->
                purchase.products.any { product ->
                    product in SkuLists.productIds
                }
            }
        )

        return try {
            // Loading is shown and hidden on the caller's dispatcher. Only the error toast
            // switches to the main thread.
            uiController.showLoading()
            val result = Firebase.functions.getHttpsCallable("purchaseInitiated").call(requestData).await()
            val dataAdded = ((result.data as? HashMap<*, *>)?.get("dataAdded") as? Boolean) ?: false
            // Only when initialEmail is true are claims reloaded into the repository after the
            // call.
            if (initialEmail) {
                repository.updateLicense(parseLicenseState(fetchUserMetadata(true)))
            }
            uiController.hideLoading()
            dataAdded
        } catch (e: Exception) {
            uiController.hideLoading()
            withContext(Dispatchers.Main) {
                showToast(context, e.message.toString())
            }
            false
        }
    }

    private suspend fun reportPurchases(email: String, purchases: List<Purchase>) {
        // Sends each purchase's first product with its token, type and bundle name to
        // "acquirePromoLicense", then reloads claims into the repository.
        val bundleSkuTypeMap = BundleRemoteConfigManager.getBundleSummary()
        val purchaseTypes = purchases.map { purchase ->
            val sku = purchase.products[0]
            // A SKU found in the bundle summary or in either device SKU list is typed "inapp";
            // anything else is typed "subs".
            if ((bundleSkuTypeMap + (SkuLists.unlimitedDevicesSkus + SkuLists.thisDeviceSkus)).contains(sku)) "inapp" else "subs"
        }
        // "fid" becomes the string "null" when no Firebase user is signed in, because toString is
        // applied to the nullable uid.
        val bundleArray = hashMapOf(
            "email" to email,
            "androidId" to androidId(context),
            "fid" to Firebase.auth.currentUser?.uid.toString(),
            "deviceModel" to Build.DEVICE,
            "versionCode" to versionCode,
            "feature" to feature,
            "referrer" to ReferrerRepository.getReferrer(context),
            "createdAt" to ServerClock.getInstance().now().toString(),
            "timebucket" to timeBucket()
        )
        val bundleNamesArray = purchases.map { purchase ->
            BundleRemoteConfigManager.findBundleNameBySku(purchase.products[0])
        }
        // The skuIdList, purchaseTokenList, purchaseType and bundleTypes lists all follow the
        // order of purchases, so index i in each describes the same purchase.
        val requestData = hashMapOf(
            "email" to email,
            "androidId" to androidId(context),
            "deviceModel" to Build.DEVICE,
            "skuIdList" to purchases.map { it.products[0] },
            "purchaseTokenList" to purchases.map { it.purchaseToken },
            "packageName" to context.packageName,
            "purchaseType" to purchaseTypes,
            "metadata" to bundleArray,
            "bundleTypes" to bundleNamesArray
        )
        try {
            // Progress calls run on the IO dispatcher this method is launched on.
            uiController.showProgress(context.getString(R.string.acquiring_promo))
            val result = Firebase.functions.getHttpsCallable("acquirePromoLicense").call(requestData).await()
            val response = result.data as? HashMap<*, *>
            // Claims are reloaded after the server call so the repository reflects any license the
            // server granted.
            val instance = parseLicenseState(fetchUserMetadata(true))
            repository.updateLicense(instance)
            uiController.hideProgress()
        } catch (error: Exception) {
            uiController.hideProgress()
            // Shown from the main thread like the other errors: this runs on the IO dispatcher.
            withContext(Dispatchers.Main) {
                showToast(context, error.message.toString())
            }
        }
    }

    // Keeps only the newest privileged purchase next to all other purchases
    private suspend fun findLatestPurchase(list: ArrayList<Purchase>): List<Purchase> {
        // With zero or one privileged purchase, the list comes back unchanged and in its original
        // order.
        val privilegedPurchases = arrayListOf<Purchase>()
        val nonPrivilegedPurchases = arrayListOf<Purchase>()

        list.forEach { purchase ->
            if (isEligibleForRestore(purchase)) {
                privilegedPurchases.add(purchase)
            } else {
                nonPrivilegedPurchases.add(purchase)
            }
        }

        if (privilegedPurchases.size > 1) {
            privilegedPurchases.forEachIndexed { _, _ -> }

            // Example: [A privileged at t=100, B other, C privileged at t=300] returns [C, B],
            // with the newest privileged purchase first.
            val latestPrivilegedPurchase = privilegedPurchases.maxByOrNull { it.purchaseTime }

            return if (latestPrivilegedPurchase != null) {
                listOf(latestPrivilegedPurchase) + nonPrivilegedPurchases
            } else {
                list
            }
        }
        return list
    }

    /**
     * True when any product of the purchase is in supportDevSkus or in the bundle list from remote
     * config.
     */
    suspend fun isEligibleForRestore(purchase: Purchase): Boolean {
        val supportedSkus: List<*> = SkuLists.supportDevSkus
        val expectedSkuList = BundleRemoteConfigManager.getBundleList()

        return purchase.products.any { id ->
            id in supportedSkus || id in expectedSkuList
        }
    }

    /**
     * Turns queryPurchasesAsync into a suspending call. key is the product type ("inapp" or
     * "subs"), and the list is returned whatever the response code.
     */
    suspend fun awaitPurchaseDetails(
        client: BillingClient?,
        key: String,
    ): List<Purchase> = suspendCancellableCoroutine { cont ->
        if (client != null) {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(key)
                .build()
            client.queryPurchasesAsync(params) { _, purchaseList ->
                cont.resume(purchaseList)
            }
        }
    }
}
