/*
 * Pins a composable to its parent's top edge and links its start and end to the parent's sides, so
 * its width stretches across the whole parent.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ChatViewWithPermissionConstrainTop : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

            width = Dimension.fillToConstraints
        }
    }
}
