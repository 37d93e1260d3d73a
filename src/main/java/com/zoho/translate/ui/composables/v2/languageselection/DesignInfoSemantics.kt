/*
 * Semantics block that attaches the given ConstraintLayout Measurer as the receiver's
 * designInfoProvider each time the node's semantics are built.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
