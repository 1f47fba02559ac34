/*
 * Carries a purchase from the user's choice to the billing screen. It checks the view model's
 * support-dialog rule and the email, then reports the initiated purchase with device and product
 * details. The Play billing flow launches only if that report returns true; otherwise an error
 * toast shows on the main thread.
 */
package app.billing

import android.app.Activity
import android.os.Build
import bundles.BundleCatalog
import clock.currentClock
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import device.androidId
import identity.CachedInstallation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapping.userMetadataOf
import referrer.ReferrerFetcher
import tracking.installationState
import ui.showToast
import util.hashString

class ProductPurchaseJob(
	private val owner: BillingViewModel,
	private val product: ProductDetails,
	private val email: String,
	private val activity: Activity
) {
	suspend fun run() {
		val metadata = owner.fetchUserMetadata(false)
		val meta = userMetadataOf(metadata)
		val productId = product.productId
		val shouldShow = owner.shouldShowSupportDialog(productId, meta)
		// The purchase goes on only when shouldShowSupportDialog returns true for this product.
		if (!shouldShow) return


		if (email.isBlank()) {
			showToast(owner.context, owner.missingEmailMessages.random())
			return
		}

		// The fid becomes the text "null" when no cached installation exists, because toString is
		// called on a null value.
		val basicDetails = hashMapOf(
			"email" to email,
			"androidId" to androidId(owner.context),
			"fid" to (installationState().current as CachedInstallation?)?.entry?.fid.toString(),
			"deviceModel" to Build.DEVICE,
			"bundleType" to BundleCatalog.bundleType(product.productId),
			"sku" to product.productId,
			"versionCode" to owner.versionCode,
			"feature" to owner.feature,
			"referrer" to ReferrerFetcher.fetch(owner.context),
			"createdAt" to currentClock().now().toString(),
			"timebucket" to timeBucket(),
		)

		// The report's second argument is true when this email is not yet among the metadata's
		// emails.
		val isPurchaseFirst = meta.emails.contains(email)
		val analyticsSend = owner.reportInitiatedPurchase(
			email, !isPurchaseFirst, basicDetails
		)

		if (analyticsSend) {
			val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
				.setProductDetails(product)
				.build()
			val products = listOf(productDetailsParams)
			// The billing account id is a hash of the Android id, not the raw id.
			val accountId = hashString(androidId(owner.context))
			val purchaseParams = BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(products)
				.setObfuscatedAccountId(accountId)
				.build()
			// With no billing client, the safe call launches nothing and no error is shown.
			owner.billingClient?.launchBillingFlow(activity, purchaseParams)
		} else {
			withContext(Dispatchers.Main) {
				SomethingWentWrongToast(owner)
			}
		}
	}
}
