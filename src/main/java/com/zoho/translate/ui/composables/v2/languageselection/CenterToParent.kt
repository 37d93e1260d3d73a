/*
 * Reusable constraint block that centers an element horizontally and vertically within its
 * ConstraintLayout parent.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * Centers the element in its parent.
 */
internal object CenterToParent : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerTo(constrainAs.parent)
    }
}
