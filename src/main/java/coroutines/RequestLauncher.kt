/*
 * Runs a RequestSender inside a fresh coroutineScope, so any child jobs it launches end with the
 * send, whether it fails or is cancelled.
 */
package coroutines

import kotlinx.coroutines.coroutineScope
import textinput.TextInputSession

internal class RequestLauncher(
    private val block: ((InputRequest) -> Unit)?,
    private val state: InputSessionState,
    private val owner: InputNode,
) {
    suspend fun launch(session: TextInputSession): Nothing {
        coroutineScope {
            RequestSender(session, block, state, owner).send(this)
        }
    }
}
