/*
 * Asks the view model to restore purchases, skipping silently when null.
 */
package app.billing.support

import app.billing.BillingViewModel

suspend fun restore(repository: BillingViewModel?) {
    repository?.restorePurchases("")
}
