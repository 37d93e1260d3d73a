/*
 * Pins a layout reference to the parent's start, end and bottom edges. Its top is left
 * unconstrained.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.constraintlayout.compose.ConstrainScope

private object FaceToFaceSourceLayoutParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
