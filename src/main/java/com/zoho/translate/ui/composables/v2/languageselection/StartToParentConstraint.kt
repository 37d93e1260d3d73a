/*
 * Supplies a constraint block that pins a composable to its parent's start edge while centering it
 * vertically within the parent.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope

object StartToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
    }
}
