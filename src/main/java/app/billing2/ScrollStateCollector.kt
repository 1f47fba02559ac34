/*
 * Mirrors the pager's current page into an int state. snapshotFlow emits only when the page
 * changes, and collection runs until cancelled.
 */
package app.billing2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

internal class ScrollStateCollector(
    private val scrollState: PagerState,
    private val visibleState: MutableIntState
) {
    suspend fun run() {
        snapshotFlow { scrollState.currentPage }
            .collect { page ->
                visibleState.intValue = page
            }
    }
}
