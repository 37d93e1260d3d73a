/*
 * Provides ConstraintLayout constraint blocks for an attachment row: a square thumbnail pinned to
 * the parent's start, top and bottom, and a middle element stretched between the thumbnail and a
 * delete control.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/*
 * Square thumbnail anchored to the start, top and bottom of its parent.
 */
private object FeedbackAttachmentThumbnailConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            height = Dimension.fillToConstraints
            // Width follows height at 1:1, so a row 48dp tall gives a thumbnail 48dp wide.
            width = Dimension.ratio("1:1")
        }
    }
}

class FeedbackAttachmentConstraints(
    private val image: ConstrainedLayoutReference,
    private val delete: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(image.end)
            end.linkTo(delete.start)
            // The element fills exactly the gap between the image's end and the delete control's
            // start.
            width = Dimension.fillToConstraints
        }
    }
}
