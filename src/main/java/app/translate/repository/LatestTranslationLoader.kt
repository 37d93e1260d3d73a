/*
 * Produces the favourite-translation state and hands it to the cache. A result passed in is used
 * as is. Otherwise one is built from the most recently translated record with its language
 * suggestions, or a not-found state is used when no record exists.
 */
package app.translate.repository

import kotlinx.coroutines.runBlocking
import com.zoho.translate.widgets.model.LanguageData as LanguageRef
import com.zoho.translate.widgets.model.TranslateFavData as TranslationItem
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus.showTranslation as TranslationFound
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus.noTranslationsAvailable as TranslationNotFound
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus as TranslationResult

internal class LatestTranslationLoader(private val repository: TranslationRepository, private val cachedResult: TranslationResult?) {
    suspend fun load() {
        // A non-null cachedResult skips the database read entirely.
        val result = cachedResult ?: run {
            val it = repository.localSource.translationDetailsDao.getLastTranslatedRecord()
            if (it != null) {
                val sourceLanguage = it.sourceLanguage
                val targetLanguage = it.targetLanguage

                var languages = ArrayList<LanguageRef>()
                // Suggestions are collected only when both languages are present; otherwise the
                // list stays empty.
                if (sourceLanguage != null && targetLanguage != null) {
                    runBlocking { LanguageSuggestionsCollector(targetLanguage, repository, languages, sourceLanguage).collect() }
                }

                TranslationFound(
                    TranslationItem(
                        databaseId = it.translationDetails._id,
                        sourceText = it.translationDetails.sourceText ?: "",
                        translatedText = it.translationDetails.translatedText ?: "",
                        sourceLanguage = LanguageRef(sourceLanguage?.languageName ?: "", sourceLanguage?.languageCode ?: ""),
                        targetLanguage = LanguageRef(targetLanguage?.languageName ?: "", targetLanguage?.languageCode ?: ""),
                        listOfLanguages = languages,
                        showLoader = false,
                    )
                )
            } else {
                TranslationNotFound
            }
        }

        // Both the passed-in result and the freshly built one reach the cache through this single
        // update.
        repository.cache.updateTranslateFavorite(result)
    }
}
