/*
 * Suspends until billingSource gives its first value or completes empty, then drops the value.
 */
package app.ijp.billing_library.viewModel

import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads the stored billing user once, so the view model starts from the stored row.
 */
suspend fun BillingLibraryActivityViewModel.refreshBilling() {
    billingSource.firstOrNull()
}
