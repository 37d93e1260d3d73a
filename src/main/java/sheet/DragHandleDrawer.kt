package sheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import theme.Palette

/**
 * The guide panel's pointer: a small triangle (widthPx wide, heightPx tall) centred at x = offset
 * on the line under the panel, pointing down at the target, or up when the panel is expanded. It
 * overlaps the panel by lineHeightPx to cover the panel's border.
 */
class DragHandleDrawer(
    private val heightPx: Float,
    private val offset: Float,
    private val widthPx: Float,
    private val lineHeightPx: Float,
    private val expanded: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val half = widthPx / 2
        val base = if (expanded) lineHeightPx else -lineHeightPx
        val tip = if (expanded) -heightPx else heightPx
        val path = Path().apply {
            moveTo(offset - half, base)
            lineTo(offset + half, base)
            lineTo(offset, tip)
            close()
        }
        scope.drawPath(path, Color(Palette.panelBackground.toULong()))
        scope.drawLine(Color(Palette.panelBorder.toULong()), Offset(offset - half, base), Offset(offset, tip))
        scope.drawLine(Color(Palette.panelBorder.toULong()), Offset(offset + half, base), Offset(offset, tip))
    }
}
