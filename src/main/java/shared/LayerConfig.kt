package shared

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Draws the layer offscreen, so that a cleared (BlendMode.Clear) hole in the scrim shows what lies below. */
class LayerConfig(@Suppress("UNUSED_PARAMETER") variant: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.compositingStrategy = CompositingStrategy.Offscreen
    }
}
