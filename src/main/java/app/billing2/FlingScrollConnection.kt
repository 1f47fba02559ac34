/*
 * Hands vertical drags and flings from a lazy list to a pager once the list cannot move further in
 * the gesture's direction. Drags move the pager by raw deltas and are fully consumed, while flings
 * snap to the neighbouring page.
 */
package app.billing2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class FlingScrollConnection(
    private val scrollState: LazyListState,
    private val pagerState: PagerState
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val isLeftDirection = scrollState.canScrollForward
        val isEndOfList = scrollState.canScrollBackward
        // A downward drag of any size is taken while the list cannot scroll backward, but an
        // upward drag is taken only beyond 100 px while it cannot scroll forward.
        if ((!isEndOfList && available.y > 0f) ||
            (!isLeftDirection && available.y < -100f)
        ) {
            pagerState.dispatchRawDelta(-available.y)
            return available
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val isLeftDirection = scrollState.canScrollForward
        val isEndOfList = scrollState.canScrollBackward
        if (!isEndOfList && available.y > 100f) {
            // The target page is clamped to 0..pageCount-1, so on page 0 a downward fling of 500
            // stays on page 0 and still consumes all velocity.
            pagerState.animateScrollToPage(maxOf(pagerState.currentPage - 1, 0))
            return Velocity.Zero
        }
        if (!isLeftDirection && available.y < -100f) {
            pagerState.animateScrollToPage(minOf(pagerState.currentPage + 1, pagerState.pageCount - 1))
            return Velocity.Zero
        }
        return super.onPreFling(available = available)
    }
}
