package app.translate

import app.translate.ui2.autoDetectLanguage
import com.zoho.translate.database.models.Language

/**
 * Resets the pair: the stored target becomes the source and the suggestion becomes the target,
 * unless the pair would repeat what is already stored.
 */
internal class ResetLanguagePair(private val viewModel: TranslationHomeViewModel) {
    suspend operator fun invoke() {
        viewModel.selectedSourceLanguage = null
        viewModel.isSourceLanguageSet = false
        viewModel.isLanguageSwapped = false
        val autoDetected =
            viewModel.languageRepository.languageDao.getSelectedSourceLanguages() ?: autoDetectLanguage
        val current2 = viewModel.selectedTargetLanguage
        // When there is no pending target, or it equals the stored or auto-detected source, the
        // source falls back to that value unchanged.
        if (current2 != null && current2 != autoDetected) {
            viewModel.languageRepository.changeSelectedLanguage(
                viewModel.selectedTargetLanguage!!,
                true
            )
            viewModel.sourceLanguageFlow.value = viewModel.selectedTargetLanguage!!
        } else viewModel.sourceLanguageFlow.value = autoDetected

        val storedTarget = viewModel.languageRepository.languageDao.getSelectedTargetLanguages()

        // With no stored target, sourceLanguageFlow2 keeps its old value.
        if (storedTarget != null) {
            val suggested = viewModel.suggestedLanguage
            if (suggested != null && suggested != storedTarget) {
                viewModel.languageRepository.changeSelectedLanguage(
                    viewModel.suggestedLanguage!!,
                    false
                )
                viewModel.sourceLanguageFlow2.value = viewModel.suggestedLanguage!!
            } else viewModel.sourceLanguageFlow2.value = storedTarget
        }

        // Both flows are read after they are set, so the emitted state carries the new pair.
        viewModel.translateState.update {
            BothLanguagesChanged(
                viewModel.sourceLanguageFlow.value,
                viewModel.sourceLanguageFlow2.value
            )
        }
        // These are cleared last because the branches above read them through non-null assertions.
        viewModel.selectedTargetLanguage = null
        viewModel.suggestedLanguage = null
    }
}
