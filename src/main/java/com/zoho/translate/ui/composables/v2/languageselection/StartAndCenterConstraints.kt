package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * Pins the start edge to the parent's start and centers vertically in the parent.
 */
internal object StartAndCenterConstraints : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    /**
     * The link is made with no margin, so the element touches the parent's start edge.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        }
    }
}
