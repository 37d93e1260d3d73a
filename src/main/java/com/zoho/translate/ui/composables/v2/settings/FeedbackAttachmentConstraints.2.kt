package com.zoho.translate.ui.composables.v2.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places an element between the image and delete references, stretching its width to fill the gap
 * between them.
 */
class FeedbackAttachmentConstraints(
    private val image: ConstrainedLayoutReference,
    private val delete: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(image.end)
            end.linkTo(delete.start)
            // fillToConstraints lets the width follow the start and end links instead of the
            // content size.
            width = Dimension.fillToConstraints
        }
    }
}
