/*
 * Supplies a reusable ConstraintLayout constraint block that centers a composable both
 * horizontally and vertically within its parent.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope

object CenterToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerTo(parent)
        }
    }
}
