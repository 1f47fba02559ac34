/*
 * Picks the email for a purchase, left blank for donation products, then starts the keyguard-aware
 * launch of the given products on the IO dispatcher.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveIdJob(
    private val billing: BillingViewModel,
    private val featureName: String,
    private val productDetailsList: List<ProductDetails>
) {
    suspend fun run() {
        val isDonation = SkuLists.donationSkus.contains(featureName)
        val email = if (!isDonation) billing.emailProvider.getEmail(false) else ""
        withContext(Dispatchers.IO) {
            KeyguardLaunchJob(billing, email, productDetailsList).run()
        }
    }
}
