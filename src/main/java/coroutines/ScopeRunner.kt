/*
 * Hands source and block straight to runInputSession, whose Nothing type means this never returns
 * normally.
 */
package coroutines

import textinput.runInputSession

internal class ScopeRunner(
    private val source: SessionHost,
    private val block: suspend (Any?) -> Any?,
) {
    suspend fun run(): Nothing {
        runInputSession(source, block)
    }
}
