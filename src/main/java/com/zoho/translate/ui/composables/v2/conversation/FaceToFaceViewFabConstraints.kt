/*
 * Sizes a composable to fill the space above the given reference: top, start and end follow the
 * parent, while the bottom stops at the reference's top.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FaceToFaceViewFabConstraints(
    private val fab: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(fab.top)
        // Height spans from the parent top to the reference top instead of wrapping content.
        constrainAs.height = Dimension.fillToConstraints
    }
}
