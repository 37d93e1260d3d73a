/*
 * Semantics lambda that registers measurer through setDesignInfoProvider on the receiver it is
 * applied to.
 */
package com.zoho.translate.camera

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class SemanticsDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.setDesignInfoProvider(measurer)
    }
}
