package app.common

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Vertical-drag handler of a language list: the drag is consumed and scrolls [state] by the dragged
 * distance (dragging down moves the list back towards its start). [kind] is the caller's handler kind.
 */
class StateCollectorBlock(
    private val kind: Int,
    private val state: LazyListState,
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        state.dispatchRawDelta(-dragAmount)
    }
}
