/*
 * Links this device's Google Play in-app purchases to per-email license records in Firestore and
 * to Firebase callable functions. syncPurchases reads the user's document and takes one of two
 * paths. Purchases the document does not know yet are sent to acquirePromoPurchase. When all are
 * known, it sets the support flags and either confirms this device, registers it on a free slot,
 * or shows the licensed devices. A successful device registration passes through onDeviceAdded,
 * which sets selectedSkuId, updates the account name and reports onAccountChecked. Billing calls
 * do nothing until billingClient is assigned, and syncPurchases does nothing until email is set.
 */
package app.donation

import accounts.UpdateAccountJob
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ijp.billing_library.model.License
import app.ijp.billing_library.model.UserPurchase
import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import callback.PurchaseCallbackListener
import clicks.ActivityActionListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import common.FunctionResultListener
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import results.ProductResultCallback
import user.User
import you.`in`.spark.access.dots.R
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class PurchaseSyncManager(
    @JvmField val context: Context,
    @JvmField val viewModel: BillingLibraryActivityViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val callbackListener: PurchaseCallbackListener
) {
    /**
     * Firestore document key and the "email" field of every request; syncPurchases returns at once
     * when it is null or empty.
     */
    @JvmField var email: String? = null
    /**
     * Every billing call goes through a safe call, so while this is null, acknowledging and
     * querying silently do nothing.
     */
    var billingClient: BillingClient? = null
    @JvmField var pendingRequests: Int = 0
    var dialog: Dialog? = null

    /**
     * Written only by syncPurchases, on the path where the stored document already knows every
     * purchase token.
     */
    val hasSmallSupport = MutableStateFlow(false)
    val hasBigSupport = MutableStateFlow(false)
    @JvmField var pendingSkus: MutableList<Purchase> = mutableListOf()

    /**
     * Holds the SKU of the license this device is registered under, or of the one just registered,
     * or null when the device's entry is found only through device_license.
     */
    val selectedSkuId = MutableStateFlow<String?>(null)
    val maxSlots = 5
    val retryDelayMillis = 1000L
    val timeoutMillis = 30000L

    suspend fun syncPurchases(activityPurchases: ArrayList<Purchase>) {
        var targetPurchases: Iterable<Purchase> = activityPurchases
        // Taken from every purchase before any filtering, so the ownership checks below always
        // compare against the account's full token list.
        val purchaseTokens = activityPurchases.map { it.purchaseToken }
        val email = this.email
        if (email == null || email.length <= 0) {
            return
        }

        // The users collection is keyed by email, so each account maps to exactly one document.
        val userDocRef = FirebaseFirestore.getInstance(FirebaseApp.getInstance()).collection("users").document(email)
        val snapshot = userDocRef.get().await()

        // Only a stored user document is checked against; otherwise all purchases are acquired
        if (snapshot.exists()) {
            val userPurchase = snapshot.toObject(UserPurchase::class.java)
            if (userPurchase == null) {
                // This branch assumes the listener is AccessDotsMainActivity; any other listener
                // type makes the cast throw.
                val activity = callbackListener as AccessDotsMainActivity
                callbackListener.dismissProgress()
                // Uses the bound container when binding is set; otherwise it looks the view up by
                // id.
                val anchor: View = activity.binding?.containerNav ?: activity.findViewById<View>(R.id.container_nav)!!
                val notice = Snackbar.make(anchor, activity.getString(R.string.different_account, email), 0)
                notice.setAnchorView(activity.findViewById(R.id.bottom_navigation_bar))
                notice.setAction("CHANGE EMAIL", ActivityActionListener(callbackListener, 1))
                notice.show()
                return
            }

            // Tokens that are neither in a stored license nor in the stored purchase tokens
            val newTokens = targetPurchases.map { it.purchaseToken }.filter { token ->
                val licenses = userPurchase.licenses
                licenses != null && licenses.none { it.purchaseToken == token } &&
                    userPurchase.purchase_tokens?.contains(token) == false
            }

            if (newTokens.isEmpty()) {
                // True if a big license carries a token this account holds, or if any big SKU
                // appears in licenses_purchased, whatever its token.
                val hasBig = userPurchase.licenses?.any {
                    (it.sku_id == "support_dev_big_2_device_models_license" || it.sku_id == "support_dev_big") &&
                        it.purchaseToken in purchaseTokens
                } == true || userPurchase.licenses_purchased?.any {
                    it == "support_dev_big_2_device_models_license" || it == "support_dev_big"
                } == true
                hasBigSupport.value = hasBig

                // For licenses only the one-device SKU counts, but licenses_purchased also accepts
                // "support_dev_small".
                val hasSmall = userPurchase.licenses?.any {
                    it.sku_id == "support_dev_small_1_device_model_license" && it.purchaseToken in purchaseTokens
                } == true || userPurchase.licenses_purchased?.any {
                    it == "support_dev_small_1_device_model_license" || it == "support_dev_small"
                } == true
                hasSmallSupport.value = hasSmall

                // License already registered for this device
                val deviceLicense = userPurchase.licenses?.firstOrNull {
                    it.devices?.contains(deviceInfo.getDeviceId()) == true &&
                        (it.purchaseToken in purchaseTokens ||
                            it.sku_id == "support_dev_big_2_device_models_license_extra" ||
                            it.sku_id == "support_dev_small_1_device_model_license_extra")
                }
                val listedForDevice = userPurchase.device_license?.contains(deviceInfo.getDeviceId())

                // With the device not registered, the tries run in this order: extra-slot license,
                // big license with room, extra-slot purchase, license purchase when
                // additional_license is set. If none applies, the licensed devices are shown.
                if (deviceLicense == null && listedForDevice != true) {
                    val extraSlotLicense = userPurchase.licenses?.firstOrNull {
                        it.sku_id in ProductIds.extraSlotSkus && it.purchaseToken in purchaseTokens
                    }
                    val bigLicenses = userPurchase.licenses?.filter {
                        ((it.sku_id == "support_dev_big_2_device_models_license" || it.sku_id == "support_dev_big") &&
                            it.purchaseToken in purchaseTokens) ||
                            it.sku_id == "support_dev_big_2_device_models_license_extra"
                    }
                    val extraSlotPurchase = targetPurchases.firstOrNull {
                        ProductIds.extraSlotSkus.contains(it.products[0]) &&
                            userPurchase.purchase_tokens?.contains(it.products[0]) == true
                    }
                    val licensePurchase = targetPurchases.firstOrNull {
                        ProductIds.licenseSkus.contains(it.products[0]) &&
                            userPurchase.licenses_purchased?.contains(it.products[0]) == true &&
                            userPurchase.purchase_tokens?.contains(it.purchaseToken) == true
                    }

                    if (extraSlotLicense != null) {
                        addDeviceForLicense(extraSlotLicense, email)
                        return
                    }

                    if (bigLicenses != null && bigLicenses.isNotEmpty()) {
                        // A big license holds at most two devices
                        val freeLicense = bigLicenses.firstOrNull { (it.devices?.size ?: 0) < 2 }
                        if (freeLicense != null) {
                            addDeviceForLicense(freeLicense, email)
                            return
                        }
                        callbackListener.dismissProgress()
                        // licenses is not null here, because bigLicenses was built from it and is
                        // not empty.
                        val devices = userPurchase.licenses!!.filter {
                            it.purchaseToken in purchaseTokens ||
                                it.sku_id == "support_dev_big_2_device_models_license_extra" ||
                                it.sku_id == "support_dev_small_1_device_model_license_extra"
                        }.flatMap { it.devices ?: emptyList() }
                        callbackListener.showLicensedDevices(devices)
                    } else {
                        if (extraSlotPurchase != null) {
                            addDeviceForPurchase(extraSlotPurchase, email)
                            return
                        }
                        // A license purchase adds this device only when the document marks
                        // additional_license as true.
                        if (licensePurchase != null && userPurchase.additional_license == true) {
                            addDeviceForPurchase(licensePurchase, email)
                            return
                        }
                        callbackListener.dismissProgress()
                        val devices = userPurchase.licenses
                            ?.filter { it.purchaseToken in purchaseTokens }
                            ?.flatMap { it.devices ?: emptyList() }
                            ?: emptyList()
                        callbackListener.showLicensedDevices(devices)
                    }
                } else {
                    // The device is already registered: the stored SKU is selected and the account
                    // name refreshed, with no server call.
                    selectedSkuId.value = deviceLicense?.sku_id
                    updateAccountName(this.email ?: "")
                }
                // The add-device paths return earlier and reach onAccountChecked later, through
                // onDeviceAdded.
                callbackListener.onAccountChecked(email)
                return
            }

            // On this path only the purchases with new tokens are sent; with no stored document,
            // all purchases go.
            targetPurchases = targetPurchases.filter { it.purchaseToken in newTokens }.toList()
        }

        // One "inapp" entry per purchase, so all the request lists line up by index.
        val purchaseTypes = targetPurchases.map { "inapp" }
        val requestMap = hashMapOf(
            "email" to this.email,
            "skuIdList" to targetPurchases.map { it.products[0] },
            "purchaseTokenList" to targetPurchases.map { it.purchaseToken },
            "packageName" to context.packageName,
            "deviceID" to deviceInfo.getDeviceId(),
            "purchaseType" to purchaseTypes,
        )
        // Returns before the call completes; the outcome is handled by FunctionResultListener.
        FirebaseFunctions.getInstance().getHttpsCallable("acquirePromoPurchase").call(requestMap)
            .addOnCompleteListener(FunctionResultListener(this, 1))
            .addOnFailureListener(FunctionResultListener(this, 1))
    }

    /**
     * Unlike syncPurchases, sends every purchase with no Firestore read and no check on email.
     */
    fun validatePurchases(activityPurchases: ArrayList<Purchase>) {
        val requestMap = hashMapOf(
            "email" to email,
            "skuIdList" to activityPurchases.map { it.products[0] },
            "purchaseTokenList" to activityPurchases.map { it.purchaseToken },
            "packageName" to context.packageName,
            "deviceID" to deviceInfo.getDeviceId(),
        )
        FirebaseFunctions.getInstance().getHttpsCallable("validatePurchaseV2").call(requestMap)
            .addOnCompleteListener(FunctionResultListener(this, 0))
            .addOnFailureListener(FunctionResultListener(this, 0))
    }

    /**
     * A null purchase is ignored, and the result is dropped by the empty callback.
     */
    fun acknowledgePurchase(purchase: Purchase?) {
        if (purchase == null) {
            return
        }

        val params = AcknowledgePurchaseParams.newBuilder()
        params.setPurchaseToken(purchase.purchaseToken)
        val acknowledgePurchaseParams = params.build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { }
    }

    /**
     * Registers this device on an existing stored license, using that license's SKU and token. On
     * success it goes through onDeviceAdded with the given account.
     */
    fun addDeviceForLicense(result: License, account: String) {
        val requestMap = hashMapOf(
            "email" to email,
            "skuId" to result.sku_id,
            "packageName" to context.packageName,
            "purchaseToken" to result.purchaseToken,
            "deviceID" to deviceInfo.getDeviceId(),
        )
        FirebaseFunctions.getInstance().getHttpsCallable("addDeviceForExtraSlots").call(requestMap)
            .addOnSuccessListener { onDeviceAdded(result.sku_id, account) }
            .addOnFailureListener(ToastFailureListener(this, account, 1))
    }

    /**
     * Same request as addDeviceForLicense, but the SKU and token come from a Play purchase. Its
     * failure listener gets a different flag.
     */
    fun addDeviceForPurchase(purchase: Purchase, activeEmail: String) {
        val requestMap = hashMapOf(
            "email" to email,
            "skuId" to purchase.products[0],
            "packageName" to context.packageName,
            "purchaseToken" to purchase.purchaseToken,
            "deviceID" to deviceInfo.getDeviceId(),
        )
        FirebaseFunctions.getInstance().getHttpsCallable("addDeviceForExtraSlots").call(requestMap)
            .addOnSuccessListener(
                { onDeviceAdded(purchase.products[0], activeEmail) }
            )
            .addOnFailureListener(ToastFailureListener(this, activeEmail, 0))
    }

    /**
     * The licence server added this device: as when it was registered already.
     */
    private fun onDeviceAdded(skuId: String?, account: String) {
        selectedSkuId.value = skuId
        updateAccountName(account)
        callbackListener.onAccountChecked(account)
    }

    /**
     * When connected, it queries in-app purchases and passes the result to PurchaseUpdateListener.
     * Otherwise it connects first and runs UserActionRunnable only on response code OK. Other
     * codes and disconnects produce no callback and no retry.
     */
    fun queryPurchases(callback: User) {
        val client = this.billingClient
        // Connection state 2 means the client is connected
        if (client != null && client.connectionState == 2) {
            billingClient?.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().apply { setProductType("inapp") }
                    .build(), PurchaseUpdateListener(this, callback)
            )
        } else {
            billingClient?.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == 0) UserActionRunnable(this@PurchaseSyncManager, callback, 0).run()
                }

                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    fun refreshPurchases() {
        // The job runs in the manager's scope, which is passed to it as the coroutine receiver.
        scope.launch { PurchaseCheckJob(this@PurchaseSyncManager, null)(this) }
    }

    fun updateAccountName(accountName: String) {
        // Runs on the IO dispatcher within the view model's scope, so it is tied to the view
        // model's lifetime rather than to scope.
        viewModel.viewModelScope.launch(
            Dispatchers.IO
        ) { UpdateAccountJob(viewModel, accountName, null)(this) }
    }

    fun querySkuDetails(skuIds: List<String>, callback: ProductResultCallback) {
        // Builds one in-app product entry per id, keeping the order of skuIds.
        val skuDetailsParamsList = skuIds.mapTo(ArrayList()) { skuId ->
            val params = QueryProductDetailsParams.Product.newBuilder()
            params.setProductId(skuId)
            params.setProductType("inapp")
            params.build()
        }
        val queryParams = QueryProductDetailsParams.newBuilder()
        queryParams.setProductList(skuDetailsParamsList)

        billingClient?.queryProductDetailsAsync(queryParams.build()) { result, list -> callback.onProductsResult(result, list) }
    }

    /**
     * Single-id form of querySkuDetails. Its result goes to BillingCallbacks instead of a
     * caller-supplied callback.
     */
    fun querySkuDetail(skuID: String) {
        val params = QueryProductDetailsParams.Product.newBuilder()
        params.setProductId(skuID)
        params.setProductType("inapp")
        val skuDetailsParamsList = arrayListOf(params.build())

        val queryParams = QueryProductDetailsParams.newBuilder()
        queryParams.setProductList(skuDetailsParamsList)

        billingClient?.queryProductDetailsAsync(queryParams.build(), BillingCallbacks(this))
    }

    companion object {
        /**
         * One DeviceInfo shared by every instance, so all requests report the same device id.
         */
        @JvmField
        val deviceInfo: DeviceInfo = DeviceInfo()
    }
}
