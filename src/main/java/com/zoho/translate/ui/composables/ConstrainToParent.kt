/*
 * Links each of a composable's four edges to the matching edge of its ConstraintLayout parent,
 * filling the parent; as an object, one stateless instance is shared.
 */
package com.zoho.translate.ui.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }
}
