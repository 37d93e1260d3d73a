@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that exposes the layout's measurer as its design info provider for tooling.
 */
class CameraLanguageMeasureSemantics (private val measurer: Measurer):  Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Used as a semantics lambda; it sets the property on each semantics pass and does nothing
     * else.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }

}
