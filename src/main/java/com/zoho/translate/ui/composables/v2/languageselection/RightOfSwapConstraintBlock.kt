/*
 * Places a composable between the swap reference and the parent's end edge, vertically centered,
 * and on tablets gives it a fixed height taken from a pixel size.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RightOfSwapConstraintBlock(
    private val swap: ConstrainedLayoutReference,
    private val padding: Dp,
    private val isTablet: Boolean,
    private val density: Density,
    private val lDCSize: IntSize,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope): Unit =
        run {
            p1.start.linkTo(swap.end, padding)
            p1.end.linkTo(p1.parent.end)
            // With both horizontal edges linked, fillToConstraints stretches the width from
            // padding past the swap's end up to the parent's end.
            p1.width = Dimension.fillToConstraints
            if (isTablet) {
                // lDCSize is in pixels, so density converts it to dp; for example, a height of 120
                // at density 2 gives 60.dp.
                p1.height = Dimension.value(with(density) { lDCSize.height.toDp() })
            }
            p1.centerVerticallyTo(p1.parent)
        }
}
