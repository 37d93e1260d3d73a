/*
 * Pins a constrained composable to its parent's end edge and centers it vertically by linking both
 * its top and bottom to the parent.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.constraintlayout.compose.ConstrainScope

object FeedbackAttachmentParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
