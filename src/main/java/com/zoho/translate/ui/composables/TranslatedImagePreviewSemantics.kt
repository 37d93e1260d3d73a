/*
 * Semantics block that attaches the given ConstraintLayout Measurer to the receiver as its design
 * info provider through setDesignInfoProvider.
 */
package com.zoho.translate.ui.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class TranslatedImagePreviewSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.setDesignInfoProvider(measurer)
        }
}
