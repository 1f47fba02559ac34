/*
 * Chooses between switching billing flows and keeping the current one. Once the BillingFlags
 * switch interval has passed, it ends both the manager's and the activity dialog's billing
 * connections and runs applyBillingSwitch on the main dispatcher. Otherwise the callback, which
 * must be an AccessDotsMainActivity, continues with current billing.
 */
package app.donation

import dispatch.MainDispatch
import scopes.launch
import screens.applyBillingSwitch
import you.`in`.spark.access.dots.accessDots.AccessDotsMainActivity

suspend fun PurchaseSyncManager.checkBillingSwitch() {
    if (BillingFlags.isSwitchTimeExpired(context = context)) {
        billingClient?.endConnection()
        val activity = callback as AccessDotsMainActivity
        activity.dialog?.billingClient?.endConnection()
        com.bumptech.glide.c_2.I(activity).launch(MainDispatch.dispatcher) {
            applyBillingSwitch(activity = activity)
        }
    } else {
        (callback as AccessDotsMainActivity).continueWithCurrentBilling()
    }
}
