/*
 * Swaps source and target by publishing a LanguagesSwapped state with the pair reversed and
 * marking the swap. It stores the pair only while isSourceLanguageSet is false.
 */
package app.translate

import com.zoho.translate.database.models.Language

internal class UpdateLanguagePair(
    private val viewModel: TranslationHomeViewModel,
    private val fromLanguage: Language,
    private val toLanguage: Language
) {
    suspend operator fun invoke() {
        viewModel.selectedSourceLanguage = null

        // The flag sent is the inverse of the swap flag before it turns true, so it is true only
        // for the first swap after a reset.
        viewModel.translateState.update {
            LanguagesSwapped(
                toLanguage,
                fromLanguage,
                !viewModel.isLanguageSwapped
            )
        }

        viewModel.isLanguageSwapped = true
        if (!viewModel.isSourceLanguageSet) {
            viewModel.languageRepository.updateLanguageSelection(fromLanguage, toLanguage)
            viewModel.translationRepository.refreshCache()
        }
    }
}
