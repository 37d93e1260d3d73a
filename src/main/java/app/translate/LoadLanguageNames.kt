/*
 * Records the given language as preferred, passing the earlier preferred code, which may be null,
 * then selects it without force and returns the repository it used.
 */
package app.translate

import app.translation2.LanguageRepository
import com.zoho.translate.database.models.Language

internal class LoadLanguageNames(
    private val viewModel: TranslationHomeViewModel,
    private val language: Language
) {
    suspend operator fun invoke(): LanguageRepository {
        val repository = viewModel.languageRepository
        val preferred = repository.languageDao.getPreferredLanguage()
        repository.updatePreferredLanguage(language.languageCode, preferred?.languageCode)

        repository.changeSelectedLanguage(language, false)
        return repository
    }
}
