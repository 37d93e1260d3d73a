/*
 * Constraint block for the item on the start side of the swap reference. It spans from the
 * parent's start to the swap's start, fills that width and centers vertically. On tablets it also
 * gets a fixed height.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LeadingItemConstraints(
    private val swap: ConstrainedLayoutReference,
    private val padding: Float,
    private val isTablet: Boolean,
    private val density: Density,
    private val lDCSize: IntSize
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = scope.parent.start)
        // padding is read as a dp value, so 8f becomes an 8.dp gap before the swap.
        scope.end.linkTo(anchor = swap.start, margin = padding.dp)
        scope.width = Dimension.fillToConstraints
        kotlin.run {
            if (isTablet) {
                // lDCSize.height is in pixels and is converted through density, so 96 px at
                // density 2.0 gives 48.dp.
                scope.height = Dimension.value(density.run { lDCSize.height.toDp() })
            }
        }
        scope.centerVerticallyTo(
            other = scope.parent
        )
    }
}
