/*
 * Is returned from a DisposableEffect so that disposal, when the effect leaves the composition or
 * its keys change, calls the view model's updatePreferenceLanguageInServer.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.DisposableEffectResult
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

/**
 * Disposable effect result that saves preferences when disposed.
 */
internal class PreferenceSaveEffect(
    private val languageSelectionViewModel: LanguageSelectionViewModel
) : DisposableEffectResult {
    override fun dispose() {
        languageSelectionViewModel.updatePreferenceLanguageInServer()
    }
}
