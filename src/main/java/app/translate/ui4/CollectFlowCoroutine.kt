/*
 * Copies the list's first visible item index into firstVisibleIndex whenever snapshotFlow emits a
 * changed value; it never completes by itself.
 */
package app.translate.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

private suspend fun collectFlowCoroutine(
    scrollAnimator: LazyListState,
    firstVisibleIndex: MutableState<Int>
) {
    snapshotFlow { scrollAnimator.firstVisibleItemIndex }
        .collect { firstVisibleIndex.value = it }
}
