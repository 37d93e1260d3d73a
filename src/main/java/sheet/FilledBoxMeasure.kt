package sheet

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Places the content (the guide panel) above or below its target: measured at most as large as the
 * box, it is put above startOffset (the target's top) when it fits there, else below endOffset (the
 * target's bottom); progress (0..1, null = 1) slides it in from the target edge.
 */
class FilledBoxMeasure(
    private val progress: Float?,
    private val startOffset: Float,
    private val content: ComposableLambda,
    private val endOffset: Float
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = scope.subcompose(Unit) { content.invoke(androidx.compose.runtime.currentComposer, 0) }.map { it.measure(loose) }
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val contentHeight = placeables.maxOfOrNull { it.height } ?: 0
        val fraction = (progress ?: 1f).coerceIn(0f, 1f)
        val above = startOffset - contentHeight >= 0
        val y = if (above) startOffset - contentHeight * fraction else endOffset - contentHeight * (1f - fraction)
        return scope.layout(width, height) {
            placeables.forEach { it.place((width - it.width) / 2, y.roundToInt()) }
        }
    }
}
