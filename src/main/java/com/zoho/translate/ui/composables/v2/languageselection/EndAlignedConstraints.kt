/*
 * Stateless ConstraintLayout constraint block that anchors the end edge to the parent end and
 * centers vertically.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope

internal object EndAlignedConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(anchor = scope.parent.end)
        scope.centerVerticallyTo(
            other = scope.parent
        )
    }
}
