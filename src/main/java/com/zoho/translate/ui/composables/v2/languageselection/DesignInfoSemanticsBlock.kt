/*
 * Sets a ConstraintLayout Measurer as the designInfoProvider semantics property on whichever
 * semantics receiver this block is invoked with.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemanticsBlock(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
