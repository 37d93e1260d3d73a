/*
 * Makes a tap layer as large as the incoming maximum constraints and lays a box over each region
 * that overlaps it; a tap on any box calls onTapThrough. Each region is clipped to the layer's
 * bounds, measured at its clipped size and placed at its clipped top-left corner, so it is rounded
 * to whole pixels.
 */
package regions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Lays one tap target over each region (the areas around the guide's target); a tap on any of them
 * goes to onTapThrough. Regions are clipped to the layout's bounds.
 */
class RegionsMeasure(
    private val regions: List<Rect>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
    private val onTapThrough: () -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val bounds = Rect(0f, 0f, width.toFloat(), height.toFloat())
        // For example, with bounds 1080 x 2000, a region from (-50, 100) to (300, 400) clips to
        // (0, 100)-(300, 400) and becomes a 300 x 300 box placed at (0, 100).
        val placed = regions.mapIndexedNotNull { index, region ->
            val area = region.intersect(bounds)
            // A region wholly outside the bounds intersects to a zero or negative width or height,
            // so it gets no box.
            if (area.width <= 0f || area.height <= 0f) return@mapIndexedNotNull null
            val w = area.width.roundToInt()
            val h = area.height.roundToInt()
            // The slot id is the region's list index, so each region keeps its own slot even when
            // other regions are dropped.
            val placeables = scope.subcompose(index) {
                Box(Modifier.pointerInput(onTapThrough) { detectTapGestures { onTapThrough() } })
            }.map { it.measure(Constraints.fixed(w, h)) }
            area to placeables
        }
        return scope.layout(width, height) {
            placed.forEach { (area, placeables) ->
                placeables.forEach { it.place(area.left.roundToInt(), area.top.roundToInt()) }
            }
        }
    }
}
