package app.translation2

import com.zoho.translate.database.models.Language

/**
 * The selected source languages take priority regardless of isSource.
 */
internal suspend fun LanguageRepository.resolveLanguage(isSource: Boolean): Language {
    return languageDao.getSelectedSourceLanguages()
        ?: if (isSource) targetLanguage.value else getDefaultLanguage()
}
