/*
 * Chooses the account to query. It takes the view model's account, or else one built from the
 * manager's stored e-mail, and asks the user only when that e-mail is blank.
 */
package app.donation

import app.billing.AccountRepository
import kotlinx.coroutines.CoroutineScope
import user.User
import kotlin.coroutines.Continuation

/**
 * Refreshes the purchases: queries the owned purchases for the current account. While none is known, the main
 * screen gives it first, as its changeEmail does; without one nothing is queried, so no purchase is linked.
 */
class PurchaseCheckJob(
    private val owner: PurchaseSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = owner.viewModel.account ?: User(owner.email)
        if (account.email.isNullOrBlank()) {
            // The cast needs callbackListener to also implement AccountRepository. false lets a
            // stored e-mail come back without a prompt.
            val email = (owner.callbackListener as AccountRepository).requestEmail(false)
            // A blank answer ends the run with no query and the account name unchanged.
            if (email.isBlank()) return
            // The name is saved before the query, so it stays saved even if the query throws.
            owner.updateAccountName(email)
            owner.queryPurchases(User(email))
        } else {
            owner.queryPurchases(account)
        }
    }
}
