/*
 * Anchors a composable to its parent's bottom edge and links start and end to the parent,
 * centering it horizontally.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.constraintlayout.compose.ConstrainScope

object FaceToFaceViewBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
