/*
 * Stateless ConstraintLayout constraint block that pins a composable's end to the parent's end and
 * centers it vertically.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope

internal object EndAlignedCenteredConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor = scope.parent.end)
        scope.centerVerticallyTo(
            other = scope.parent
        )
    }
}
