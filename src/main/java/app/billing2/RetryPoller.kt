/*
 * Increments a counter on a loop, so observers of the counter can retry. The interval depends on
 * the current splash state, and the loop ends only when the coroutine is cancelled.
 */
package app.billing2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import billing.PurchaseSummary
import kotlinx.coroutines.delay

internal class RetryPoller(
    private val enabled: Boolean,
    private val info: PurchaseSummary?,
    private val counter: MutableIntState,
    private val state: MutableState<SplashIndex>
) {
    suspend fun run() {
        counter.intValue = 0
        while (true) {
            // The state is reread every cycle. For example, a pending purchase while enabled gives
            // 3000 ms, and any other state gives 5000 ms.
            val delayMs = when (state.value) {
                SplashIndex.Idle -> 8000L
                SplashIndex.Standing_By -> 3000L
                else -> if (enabled && (info?.isPending == true)) 3000L else 5000L
            }
            delay(delayMs)
            counter.intValue += 1
        }
    }
}
