/*
 * Builds an InputRequest for a view-backed session and exposes it as state.activeRequest while
 * startInputMethod runs. When Flags.collectUpdates is set, it also collects state updates in a
 * sibling coroutine.
 */
package coroutines

import config.Flags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import textinput.TextInputSession
import textinput.ViewTextInputSession

internal class RequestSender(
    private val sender: TextInputSession,
    private val block: ((InputRequest) -> Unit)?,
    private val state: InputSessionState,
    private val owner: InputNode,
) {
    suspend fun send(scope: CoroutineScope): Nothing {
        // Any TextInputSession that is not a ViewTextInputSession makes this cast throw
        // ClassCastException.
        val session = sender as ViewTextInputSession
        val handle = InputMethodHandles.factory(session.view) as InputMethodHandle

        val request = InputRequest(session.view, RequestCallbacks(owner), handle)

        if (Flags.collectUpdates) {
            scope.launch {
                SourceCollector(state, handle).run()
            }
        }

        block?.invoke(request)
        state.activeRequest = request

        try {
            session.startInputMethod(request)
        } finally {
            state.activeRequest = null
        }
    }
}
