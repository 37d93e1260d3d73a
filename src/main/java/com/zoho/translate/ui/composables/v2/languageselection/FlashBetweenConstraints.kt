/*
 * Builds a ConstraintLayout constraint block that places a composable between two sibling
 * references, after flash and before close, with the same padding on both sides, centered
 * vertically in the parent.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FlashBetweenConstraints(
    private val flash: ConstrainedLayoutReference,
    private val padding: Float,
    private val close: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(flash.end, margin = padding.dp)
            end.linkTo(close.start, margin = padding.dp)
            // fillToConstraints stretches the width across the gap between both links; for
            // example, padding 8 leaves 8dp on each side.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            centerVerticallyTo(parent)
        }
    }
}
