package app.translate.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntSize

/**
 * The target options row's position callback (kind 0), as Layer A's topBarPositionHandler: its size
 * goes into [sizeState] and its offset in the root into [positionState], where the swap button is
 * placed from them (AnimatedTranslateContent).
 */
class OutputSizeListener(
    private val sizeState: MutableState<IntSize>,
    private val positionState: MutableState<Offset>,
    @Suppress("unused") private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
        positionState.value = coordinates.positionInRoot()
    }
}
