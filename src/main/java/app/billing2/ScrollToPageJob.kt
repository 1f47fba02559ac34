/*
 * Animates the pager to a fixed page index, suspending until the animation ends.
 */
package app.billing2

import androidx.compose.foundation.pager.PagerState

internal class ScrollToPageJob(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend fun run() {
        pagerState.animateScrollToPage(index)
    }
}
