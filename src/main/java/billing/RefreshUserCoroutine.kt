/*
 * Coroutine body that runs refreshBilling on the view model; it ignores the scope it gets, so it
 * runs in the context of whoever launches it.
 */
package billing

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import app.ijp.billing_library.viewModel.refreshBilling
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Refreshes the billing user of the view model.
 */
class RefreshUserCoroutine(
    private val viewModel: BillingLibraryActivityViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshBilling()
    }
}
