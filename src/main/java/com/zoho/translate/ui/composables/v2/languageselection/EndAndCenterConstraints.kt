package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * Pins the end edge to the parent's end and centers vertically in the parent.
 */
internal object EndAndCenterConstraints : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    /**
     * The link is made with no margin, so the element touches the parent's end edge.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    }
}
