/*
 * Resets the home screen's language pair by clearing the source-set and swap flags and choosing a
 * source and target from pending picks or stored values. It publishes both in one
 * BothLanguagesChanged update, then clears the pending target and suggestion.
 */
package app.translate

import app.translate.ui2.AutoDetectLanguage.autoDetectLanguage
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.update

internal class ResetLanguagePair(private val viewModel: TranslationHomeViewModel) {
    suspend operator fun invoke() {
        viewModel.selectedSourceLanguage = null
        viewModel.isSourceLanguageSet = false
        viewModel.isLanguageSwapped = false
        val autoDetected =
            viewModel.languageRepository.languageDao.getSelectedSourceLanguage() ?: autoDetectLanguage
        val current2 = viewModel.selectedTargetLanguage
        // A pending target that differs from the stored source, or auto-detect, becomes the new
        // source with force; otherwise the stored source, or auto-detect, is used.
        if (current2 != null && current2 != autoDetected) {
            viewModel.languageRepository.changeSelectedLanguage(
                viewModel.selectedTargetLanguage!!,
                true
            )
            viewModel._sourceLanguage.value = viewModel.selectedTargetLanguage!!
        } else viewModel._sourceLanguage.value = autoDetected

        val storedTarget = viewModel.languageRepository.languageDao.getSelectedTargetLanguage()

        // With no stored target, _targetLanguage keeps its earlier value; a differing suggestion
        // replaces the stored target without force.
        if (storedTarget != null) {
            val suggested = viewModel.suggestedLanguage
            if (suggested != null && suggested != storedTarget) {
                viewModel.languageRepository.changeSelectedLanguage(
                    viewModel.suggestedLanguage!!,
                    false
                )
                viewModel._targetLanguage.value = viewModel.suggestedLanguage!!
            } else viewModel._targetLanguage.value = storedTarget
        }

        // Both casts fail if either flow still holds null.
        viewModel._translateState.update {
            BothLanguagesChanged(
                viewModel._sourceLanguage.value as Language,
                viewModel._targetLanguage.value as Language
            )
        }
        viewModel.selectedTargetLanguage = null
        viewModel.suggestedLanguage = null
    }
}
