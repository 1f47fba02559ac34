/*
 * Runs as a scoped suspend function that resets both support flags and then hides loading.
 */
package app.donation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * No licence among the owned purchases: neither support pack is held, and the progress ends.
 */
class MissingLicenseCoroutine(
    private val owner: PurchaseSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.hasSmallSupport.value = false
        owner.hasBigSupport.value = false
        // The flags are cleared before hideLoading, so the screen that stops loading already shows
        // no support held.
        owner.callbackListener.hideLoading()
    }
}
