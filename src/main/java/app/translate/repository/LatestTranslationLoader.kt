package app.translate.repository

import kotlinx.coroutines.runBlocking
import model.LanguageRef
import model.TranslationItem
import state.TranslationFound
import state.TranslationNotFound
import state.TranslationResult

/**
 * When cachedResult is given, no database read happens and that result is stored as is.
 */
internal class LatestTranslationLoader(private val repository: TranslationRepository, private val cachedResult: TranslationResult?) {
    suspend fun load() {
        val result = cachedResult ?: run {
            // Reads the most recent saved translation.
            val it = repository.localSource.translationDetailsDao.getLatestRawTranslation()
            if (it != null) {
                val sourceLanguage = it.sourceLanguage
                val targetLanguage = it.targetLanguage

                var languages = ArrayList<LanguageRef>()
                // Suggestions are collected only when both languages resolved. Otherwise
                // languageOptions stays empty.
                if (sourceLanguage != null && targetLanguage != null) {
                    // Blocks this coroutine's thread until the suggestions list is filled.
                    runBlocking { LanguageSuggestionsCollector(targetLanguage, repository, languages, sourceLanguage).collect() }
                }

                TranslationFound(
                    TranslationItem(
                        id = it.details.id,
                        sourceText = it.details.sourceText ?: "",
                        translatedText = it.details.translatedText ?: "",
                        sourceLanguage = LanguageRef(sourceLanguage?.languageName ?: "", sourceLanguage?.languageCode ?: ""),
                        targetLanguage = LanguageRef(targetLanguage?.languageName ?: "", targetLanguage?.languageCode ?: ""),
                        languageOptions = languages,
                        isPlaying = false,
                    )
                )
            } else {
                // An absent row is cached as TranslationNotFound rather than left out.
                TranslationNotFound
            }
        }

        // Both paths store a result, so the cache always holds the outcome of the latest load.
        repository.cache.storeTranslation(result)
    }
}
