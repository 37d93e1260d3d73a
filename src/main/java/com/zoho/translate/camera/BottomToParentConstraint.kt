/*
 * Pins a ConstraintLayout child to the parent's bottom edge, stretched across the parent's full
 * width.
 */
package com.zoho.translate.camera

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BottomToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Width fills the span between the start and end links instead of wrapping content.
            width = Dimension.fillToConstraints
        }
    }
}
