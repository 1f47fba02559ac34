/*
 * Sets the billing view model's account to a User made from the given name when run as a
 * suspending block.
 */
package accounts

import app.ijp.billing_library.viewModel.BillingLibraryActivityViewModel
import kotlinx.coroutines.CoroutineScope
import user.User
import kotlin.coroutines.Continuation

/**
 * Records the account whose licence was checked as the view model's current account.
 */
class UpdateAccountJob(
    private val viewModel: BillingLibraryActivityViewModel,
    private val accountName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every run replaces the previous account with a new User.
        viewModel.account = User(accountName)
    }
}
