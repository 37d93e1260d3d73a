/*
 * Returns a callback that hides the speech view through the view model, then sets the
 * alert-visibility flag to false.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

import com.zoho.translate.viewmodels.TranslationViewModel

private class DismissSpeechAlert(
    private val viewModel: TranslationViewModel,
    private val showAlert: MutableState<Boolean>
): () -> Unit {
    override operator fun invoke() {
        viewModel.toggleSpeechView(false)
        showAlert.value = false
    }
}
