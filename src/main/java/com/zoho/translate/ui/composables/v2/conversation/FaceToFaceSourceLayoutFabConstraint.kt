/*
 * Constrains a layout reference to span the parent's width and to run vertically from the parent's
 * top down to the fab's top. `fillToConstraints` stretches the height to fill that span.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FaceToFaceSourceLayoutFabConstraint(
    private val fab: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.bottom.linkTo(fab.top)
        p1.height = Dimension.fillToConstraints
    }
}
