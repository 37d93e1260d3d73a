package sheet

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A coloured frame around the canvas, inset by insetPx, with rounded corners of sizePx and a stroke
 * twice halfThicknessPx wide (the stroke is centred on the inset edge).
 */
class ColoredFillDrawer(
    private val halfThicknessPx: Float,
    private val sizePx: Float,
    private val insetPx: Float,
    private val color: Long
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val inset = insetPx + halfThicknessPx
        scope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = Offset(inset, inset),
            size = Size((scope.size.width - 2 * inset).coerceAtLeast(0f), (scope.size.height - 2 * inset).coerceAtLeast(0f)),
            cornerRadius = CornerRadius(sizePx, sizePx),
            style = Stroke(width = 2 * halfThicknessPx)
        )
    }
}
