/*
 * Cancels the previous job and waits for it to finish, then toggles blinker.alpha between 1 and 0
 * every 500 ms until this coroutine is cancelled, leaving alpha at 0 before rethrowing.
 */
package coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

internal class BlinkAnimator(
    private val source: Job?,
    private val blinker: BlinkState,
) {
    suspend fun run(): Nothing {
        source?.cancelAndJoin()
        try {
            while (true) {
                blinker.alpha.set(1f)
                delay(500L)
                blinker.alpha.set(0f)
                delay(500L)
            }
        } catch (e: Throwable) {
            blinker.alpha.set(0f)
            throw e
        }
    }
}
