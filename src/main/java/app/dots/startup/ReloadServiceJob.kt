/*
 * Asks the purchase view model, if one is set, to restore purchases; otherwise does nothing.
 */
package app.dots.startup

import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

class ReloadServiceJob(private val activity: AccessDotsMainActivity) {
    suspend fun run() {
        activity.billingViewModelPurchase?.restorePurchases("")
    }
}
