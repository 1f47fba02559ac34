/*
 * Restores purchases through the given manager, or does nothing when it is null.
 */
package app.billing2

import app.billing.BillingViewModel as PurchaseManager

internal suspend fun restorePurchasesJob(repository: PurchaseManager?) {
    repository?.restorePurchases("")
}
