/*
 * Optionally waits 300 ms, then re-translates the existing translation into the repository's
 * selected target language, or dismisses the loader when none is selected.
 */
package com.zoho.translate.viewmodels

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

private suspend fun TranslationViewModel.changeTargetForExistingTranslation(needDelay: Boolean) {
    if (needDelay) {
        delay(300)
    }

    val selectedTargetLanguage = languageRepository.getSelectedTargetLanguage()

    if (selectedTargetLanguage != null) {
        // Progress is set before translation starts.
        _uiState.update {
            it.copy(translationResult = TranslationResult.IN_PROGRESS)
        }

        translateTextForExistingTranslation(selectedTargetLanguage)
    } else {
        dismissLoader()
    }
}
