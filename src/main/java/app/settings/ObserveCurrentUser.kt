/*
 * Coroutine body that collects the user flow, handing each row to SetCurrentUser, until it is
 * cancelled or the flow ends.
 */
package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Feeds each emitted user row into [SettingsViewModel.currentUser], through SetCurrentUser. */
class ObserveCurrentUser(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler still running for an older row once a newer row
        // arrives.
        viewModel.userDao.getUserFlow().collectLatest(SetCurrentUser(viewModel, null) as suspend (Any?) -> Unit)
    }
}
