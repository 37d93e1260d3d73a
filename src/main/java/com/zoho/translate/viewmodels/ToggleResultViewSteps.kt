package com.zoho.translate.viewmodels

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Shows or hides the result view, optionally after a short delay. Hiding first resets the
 * loading and translation flags, then after a further delay hides the result, dismisses the
 * good-feedback toast if shown and (if [clearTranslation]) clears the previous translation.
 */
internal suspend fun TranslationViewModel.toggleResultViewSteps(
    needDelay: Boolean, value: Boolean, clearTranslation: Boolean
) {
    // The delay comes before either branch, so showing and hiding are both postponed by 300 ms.
    if (needDelay) delay(300)
    if (value) {
        _uiState.update {
            it.copy(
                isResultVisible = true, isLoading = false
            )
        }
    } else {
        // Flags are cleared before the result is hidden, so nothing shows loading or translated
        // while the view collapses.
        _uiState.update {
            it.copy(
                isLoading = false, showGoodFeedbackToast = false,isTranslated = false
            )
        }
        // The result stays visible for another 150 ms after the flags reset, 450 ms in total when
        // needDelay is set.
        delay(150)
        _uiState.update {
            it.copy(
                isResultVisible = false
            )
        }
        // Checked again after the wait, since the flag may have been set during the delay.
        if (_uiState.value.showGoodFeedbackToast) toggleGoodFeedbackToast(false)
        if (clearTranslation) clearPreviousTranslation()
    }
}
