/*
 * Resolves the target language: the stored selected target language, or the repository's default
 * when none is stored.
 */
package app.translation2

import com.zoho.translate.database.models.Language

class DefaultLanguageLoader(private val repository: LanguageRepository)
{
    suspend fun load(): Language
    {
        val watchedLanguage = repository.languageDao.getSelectedTargetLanguage()
        return if( watchedLanguage == null) repository.getDefaultLanguage() else watchedLanguage
    }
}
