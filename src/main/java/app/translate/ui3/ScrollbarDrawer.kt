package app.translate.ui3

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the content, then the vertical scrollbar thumb of [state] at the right edge: [width] dp wide, in [color]
 * at the animated [alpha]; its length and position are the visible share and offset of the scrolled content.
 */
class ScrollbarDrawer(
    private val state: ScrollState,
    private val width: Float,
    private val color: Long,
    private val alpha: State<Float>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val viewport = size.height
        val total = viewport + state.maxValue
        if (total > 0f && state.maxValue > 0) {
            val thumbHeight = viewport * viewport / total
            val thumbTop = state.value * viewport / total
            val thumbWidth = width.dp.toPx()
            drawRect(
                color = Color(color.toULong()),
                topLeft = Offset(size.width - thumbWidth, thumbTop),
                size = Size(thumbWidth, thumbHeight),
                alpha = alpha.value,
            )
        }
    }
}
