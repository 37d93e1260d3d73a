package sheet

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The dimmed scrim around the guide's target: the whole canvas darkened (by progress, 0..1) with the
 * target rect cut out, its corners rounded; the cut-out grows a little while the panel is expanded.
 * Drawn into an offscreen layer (LayerConfig) so the cleared hole shows the screen below.
 */
class ExcludedRegionsLayer(
    private val offset: Float,
    private val expanded: Boolean,
    private val rect: Rect,
    private val progress: Float
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(Color.Black.copy(alpha = 0.5f * progress.coerceIn(0f, 1f)))
        val grow = if (expanded) offset.coerceAtLeast(0f) else 0f
        val hole = rect.inflate(grow)
        scope.drawRoundRect(
            color = Color.Black,
            topLeft = hole.topLeft,
            size = hole.size,
            cornerRadius = CornerRadius(hole.minDimension / 4, hole.minDimension / 4),
            blendMode = BlendMode.Clear
        )
    }
}
