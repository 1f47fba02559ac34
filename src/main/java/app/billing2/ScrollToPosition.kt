package app.billing2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Animates [autoScroll] so that the item at the pager's current page sits
 * roughly in the middle of the visible items.
 */
suspend fun scrollToPosition(
    density: Density,
    autoScroll: LazyListState,
    listState: PagerState,
    bandCount: Int,
    startDp: Float,
    endDp: Float
) {
    // Sums startDp and endDp rather than averaging them, so with 40 and 60 this is 100 dp of width
    // per item.
    val avgDp = with(density) { (startDp + endDp).dp.toPx() }
    // A 1080 px viewport with 250 px per item gives 4 visible items after truncation.
    val pages = (autoScroll.layoutInfo.viewportSize.width / avgDp).toInt()
    // Subtracting half the visible count centres the current page; with page 5 and 4 visible the
    // target is 3.
    val targetIndex = (listState.currentPage - (pages / 2))
        .coerceIn(0, bandCount - 1)
    autoScroll.animateScrollToItem(targetIndex)
}
