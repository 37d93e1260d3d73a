/*
 * Scrolls the list, animated and at zero offset, to pendingScrollIndex; a negative value like -1
 * skips the scroll.
 */
package app.translate.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun dispatchIndexCoroutine(
    scrollAnimator: LazyListState,
    pendingScrollIndex: MutableState<Int>
) {
    if (pendingScrollIndex.value >= 0) {
        val index = pendingScrollIndex.value
        scrollAnimator.animateScrollToItem(index, 0)
    }
}
