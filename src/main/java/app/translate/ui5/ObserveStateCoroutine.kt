/*
 * Pointer-input body that detects vertical drags and hands each drag callback to a
 * StateCollectorBlock built from the number 3 and a LazyListState.
 */
package app.translate.ui5

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.common.StateCollectorBlock

class ObserveStateCoroutine(
    private val store: LazyListState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(flow: PointerInputScope) {
        flow.detectVerticalDragGestures(onVerticalDrag = StateCollectorBlock(3, store))
    }
}
