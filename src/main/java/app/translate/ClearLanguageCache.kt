/*
 * Stores a new source and target pair in the language repository, then refreshes the translation
 * cache; history is not reloaded.
 */
package app.translate

import com.zoho.translate.database.models.Language

internal class ClearLanguageCache(
    private val viewModel: TranslationHomeViewModel,
    private val fromLanguage: Language,
    private val toLanguage: Language
) {
    suspend operator fun invoke() {
        viewModel.languageRepository.updateLanguageSelection(fromLanguage, toLanguage)
        viewModel.translationRepository.refreshCache()
    }
}
