package app.billing2

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls [pagerState] to the page at [index].
 */
suspend fun waitForPosition(pagerState: PagerState, index: Int) {
    // Jumps without animation, unlike the animated list scroll.
    pagerState.scrollToPage(index)
}
