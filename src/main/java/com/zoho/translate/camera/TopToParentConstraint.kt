/*
 * Pins a ConstraintLayout child to the parent's top edge, stretched across the parent's full
 * width.
 */
package com.zoho.translate.camera

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object TopToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Width fills the span between the start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
