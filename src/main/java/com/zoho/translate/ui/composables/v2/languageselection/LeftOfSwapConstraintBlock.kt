/*
 * Places a composable between the parent's start edge and the swap reference, vertically centered,
 * and on tablets gives it a fixed height taken from a pixel size.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LeftOfSwapConstraintBlock(
    private val swap: ConstrainedLayoutReference,
    private val padding: Dp,
    private val isTablet: Boolean,
    private val density: Density,
    private val lDCSize: IntSize,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope): Unit =
        run {
            p1.start.linkTo(p1.parent.start)
            p1.end.linkTo(swap.start, padding)
            // With both horizontal edges linked, fillToConstraints stretches the width across the
            // gap up to padding before the swap's start.
            p1.width = Dimension.fillToConstraints
            if (isTablet) {
                // lDCSize is in pixels, so density converts it to dp; for example, a height of 120
                // at density 2 gives 60.dp.
                p1.height = Dimension.value(with(density) { lDCSize.height.toDp() })
            }
            p1.centerVerticallyTo(p1.parent)
        }
}
