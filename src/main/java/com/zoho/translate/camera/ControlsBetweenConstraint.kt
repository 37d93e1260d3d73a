package com.zoho.translate.camera

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Provides the constraint logic for the section placed between two composable sections within a layout.
 *
 * This [Function1] receives a [ConstrainScope] and links the top of the section
 * to the bottom of [topControls] and the bottom of the section to the top of [bottomControls].
 *
 * Horizontally, it links to the start and end of the parent, and both width and height
 * fill the constraints so it takes the space between the controls.
 */
internal class ControlsBetweenConstraint(
    private val topControls: ConstrainedLayoutReference,
    private val bottomControls: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            // Vertical links to both neighbours plus fillToConstraints height make the section
            // take exactly the gap between the two control rows.
            top.linkTo(topControls.bottom)
            bottom.linkTo(bottomControls.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Width and height must be fillToConstraints, otherwise the links only centre the
            // section instead of sizing it.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
