/*
 * Makes the same restore call as refreshStateHandler; a null manager skips it.
 */
package app.billing2

import app.billing.BillingViewModel as PurchaseManager

suspend fun refreshStateHandlerAlt(purchaseManager: PurchaseManager?) {
    purchaseManager?.restorePurchases("")
}
