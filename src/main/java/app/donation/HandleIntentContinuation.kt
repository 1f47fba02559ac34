/*
 * Handles the result of an account pick. It takes the account name from the result intent and
 * triggers onAccountSelected on the main dispatcher. It then consumes the pending consumable
 * purchases and sends the remaining ones to validation or sync.
 */
package app.donation

import android.widget.Toast
import billing.ConsumeParamsBuilder
import dispatch.MainDispatch
import results.ActivityResultInfo
import scopes.launch
import scopes.scopeOf

suspend fun PurchaseSyncManager.handleAccountResult(result: ActivityResultInfo) {
    email = result.intent?.getStringExtra("authAccount")
    scopeOf(MainDispatch.dispatcher).launch {
        onAccountSelected()
    }
    // Pending purchases whose a()[0] is in consumableIds are consumed; the rest go through the
    // same acknowledged check as onPurchasesUpdated.
    val (activePurchases, expiredPurchases) = pendingSkus.partition { purchase ->
        purchase.a()[0] in ProductIds.consumableIds
    }
    if (activePurchases.isNotEmpty()) {
        activePurchases.forEach { purchase ->
            val purchaseToken = purchase.b() ?: return@forEach
            billingClient?.consume(
                ConsumeParamsBuilder().apply {
                    token = purchaseToken
                }.build(),
                BillingCallbacks(this)
            )
        }
        // The toast is shown once per call after the loop, independent of the listener, whose
        // onConsumeResponse is empty.
        Toast.makeText(context, "Thanks for your contribution :)", Toast.LENGTH_SHORT).show()
    }

    if (expiredPurchases.isNotEmpty()) {
        val allAcknowledged = expiredPurchases.all { purchase ->
            purchase.c.optBoolean("acknowledged", true)
        }
        val expiredList = expiredPurchases.toMutableList()
        // One purchase failing the acknowledged check sends the whole list to syncPurchases; all()
        // is only reached here with a non-empty list.
        if (allAcknowledged)
            validatePurchases(purchases = expiredList)
        else
            syncPurchases(activePurchaseList = expiredList)
    }
}
