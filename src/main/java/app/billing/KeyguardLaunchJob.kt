/*
 * Launches the purchase flow for the first listed product, and asks the system to dismiss the lock
 * screen first when the device is locked.
 */
package app.billing

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import com.android.billingclient.api.ProductDetails

class KeyguardLaunchJob(
    private val billing: BillingViewModel,
    private val email: String,
    private val productDetailsList: List<ProductDetails>
) {
    fun run() {
        // An empty list throws here.
        val product = productDetailsList[0]
        val context = billing.context
        // The context must be an Activity, or this cast throws.
        val activity = context as Activity
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        if (keyguardManager.isKeyguardLocked) {
            keyguardManager.requestDismissKeyguard(
                activity,
                object : KeyguardManager.KeyguardDismissCallback() {
                    // Only a successful dismissal starts the purchase; a failed or cancelled one
                    // leaves it unstarted.
                    override fun onDismissSucceeded() {
                        billing.launchPurchaseFlow(email, product, activity)
                    }
                }
            )
        } else {
            billing.launchPurchaseFlow(email, product, activity)
        }
    }
}
