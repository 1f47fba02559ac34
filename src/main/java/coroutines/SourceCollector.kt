/*
 * Calls withFrame on the frame clock taken from the current coroutine context, then collects state
 * updates into an InputMethodCollector for owner, returning at once if updates() is null.
 */
package coroutines

import callback.Callbacks
import clock.frameClockOf
import frame.FrameAction
import kotlin.coroutines.coroutineContext

class SourceCollector(
    private val state: InputSessionState,
    private val owner: InputMethodHandle,
) {
    suspend fun run() {
        frameClockOf(coroutineContext).withFrame(FrameAction(6, Callbacks.DEFAULT))

        (state.updates() ?: return).collect(InputMethodCollector(owner, 0))
    }
}
