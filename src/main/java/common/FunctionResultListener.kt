/*
 * Listens to one callable-function task in two ways. onComplete runs after success and after
 * failure alike and hides the host's loading view. onFailure shows the exception's message in a
 * short toast, using the manager's context.
 */
package common

import android.widget.Toast
import app.donation.PurchaseSyncManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult

/**
 * The licence server's answer to a sync (kind 1, acquirePromoPurchase) or a validation (kind 0,
 * validatePurchaseV2): the progress ends when the call completes; a refusal or failure is shown to the user.
 */
class FunctionResultListener(private val owner: PurchaseSyncManager, private val kind: Int) :
    OnCompleteListener<HttpsCallableResult>, OnFailureListener {
    override fun onComplete(task: Task<HttpsCallableResult>) {
        // Runs on both outcomes, so the loading view never stays up once the server has answered.
        owner.callbackListener.hideLoading()
    }

    override fun onFailure(e: Exception) {
        Toast.makeText(owner.context, e.message, Toast.LENGTH_SHORT).show()
    }
}
