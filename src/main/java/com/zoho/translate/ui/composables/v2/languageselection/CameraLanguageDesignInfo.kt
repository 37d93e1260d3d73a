package com.zoho.translate.ui.composables.v2.languageselection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout's measurer to design tooling through semantics
class CameraLanguageDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit { override operator fun invoke(semantics: SemanticsPropertyReceiver) { semantics.designInfoProvider = measurer } }
