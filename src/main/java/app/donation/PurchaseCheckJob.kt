package app.donation

import kotlinx.coroutines.CoroutineScope
import user.User
import kotlin.coroutines.Continuation

/**
 * Refreshes the purchases: queries the owned purchases for the current account.
 */
class PurchaseCheckJob(
    private val owner: PurchaseSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.queryPurchases(owner.viewModel.account ?: User(owner.email))
    }
}
