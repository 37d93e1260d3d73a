/*
 * Applies a language selection with the given force flag, then refreshes the translation cache and
 * reloads history, in that order.
 */
package app.translate

import com.zoho.translate.database.models.Language

internal class ClearCacheAndRefresh(
    private val viewModel: TranslationHomeViewModel,
    private val language: Language,
    private val force: Boolean
) {
    suspend operator fun invoke() {
        viewModel.languageRepository.changeSelectedLanguage(language, force)
        viewModel.translationRepository.refreshCache()
        viewModel.loadHistory(true)
    }
}
