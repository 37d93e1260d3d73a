/*
 * Returns the stored selected source language; otherwise a source gets the first target language,
 * and anything else the default.
 */
package app.translation2

import com.zoho.translate.database.models.Language
import kotlinx.coroutines.flow.first

internal suspend fun LanguageRepository.resolveLanguage(isSource: Boolean): Language {
    return languageDao.getSelectedSourceLanguage()
        ?: if (isSource) targetLanguage.value?.first() ?: getDefaultLanguage() else getDefaultLanguage()
}
