/*
 * Connects language lookups, stored translations and the cache. saveTranslation resolves a
 * response's language codes, records the target as a recent search when it is not the preferred
 * language, and collects suggestions. It then passes the finished item to LatestTranslationLoader
 * on an IO coroutine, so the cache is updated without rereading the database. startPrefetch runs
 * the same loader without a result, and refreshCache pushes the current language pair.
 */
package app.translate.repository

import com.zoho.translate.TranslateApplication
import app.translation2.DefaultLanguageLoader
import app.translation2.LanguageRepository
import app.translation2.TranslationRepository as LocalTranslationRepository
import app.translation2.resolveLanguage
import com.zoho.translate.widgets.WidgetHandler as TranslationCache
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.reponses.TranslatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.zoho.translate.widgets.model.TranslateOptionsMetaData as LanguageNames
import com.zoho.translate.widgets.model.LanguageData as LanguageRef
import com.zoho.translate.widgets.model.TranslateFavData as TranslationItem
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus.Loaded as LanguagePairResolved
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus as LanguagePairResult
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus.showTranslation as TranslationFound
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

internal class TranslationRepository(
    val dataSource: LanguageRepository,
    val localSource: LocalTranslationRepository,
    val cache: TranslationCache,
) {
    /**
     * The settings repository is read only on first use, inside saveTranslation.
     */
    private val cloudClientLazy = lazy { TranslateApplication.settingsRepository }

    internal companion object {
        /**
         * The launched job is not kept, so callers cannot wait for it or cancel it.
         */
        fun startPrefetch(repository: TranslationRepository) {
            CoroutineScope(Dispatchers.IO).launch { LatestTranslationLoader(repository, null).load() }
        }

        fun toLanguageRef(language: Language): LanguageRef =
            LanguageRef(language.languageName, language.languageCode)
    }

    suspend fun resolveLanguagePair(): LanguagePairResult {
        // When no source language is selected, it is resolved from the data source, and a missing
        // target falls back to the default loader.
        val source = dataSource.languageDao.getSelectedSourceLanguage()
            ?: runBlocking(EmptyCoroutineContext) { dataSource.resolveLanguage(true) }
        val target = dataSource.languageDao.getSelectedTargetLanguage()
            ?: runBlocking(EmptyCoroutineContext) { DefaultLanguageLoader(dataSource).load() }

        // Only the two names are passed on, not the codes.
        return LanguagePairResolved(LanguageNames(source.languageName, target.languageName))
    }

    fun refreshCache() {
        CoroutineScope(Dispatchers.IO).launch { TranslationCacheRefresher(this@TranslationRepository).refresh() }
    }

    suspend fun saveTranslation(response: TranslatedResponse, translationId: Long) {
        val sourceLanguageResponse =
            dataSource.languageDao.getLanguageByCode(response.sourceLanguage)
        val targetLanguageResponse =
            dataSource.languageDao.getLanguageByCode(response.translatedLanguage)
        // If either code is unknown, the method returns before touching recent searches or the
        // cache.
        if (sourceLanguageResponse == null || targetLanguageResponse == null) return

        // Only a non-preferred target is added to the recent searches that
        // LanguageSuggestionsCollector reads later.
        if (targetLanguageResponse.isPreferredLanguage.not()) {
            val ds = cloudClientLazy.value
            ds.addRecentSearch(targetLanguageResponse.languageCode)
        }

        val languages = ArrayList<LanguageRef>()

        // Blocks until the suggestions are collected, so the list is complete before the item is
        // built.
        runBlocking {
            LanguageSuggestionsCollector(
                targetLanguageResponse,
                this@TranslationRepository,
                languages,
                sourceLanguageResponse
            ).collect()
        }

        val translation = TranslationItem(
            databaseId = translationId,
            sourceText = response.sourceContent,
            translatedText = response.translatedContent,
            sourceLanguage = TranslationRepository.toLanguageRef(sourceLanguageResponse),
            targetLanguage = TranslationRepository.toLanguageRef(targetLanguageResponse),
            listOfLanguages = languages,
            showLoader = false,
        )

        val cachedResult = TranslationFound(translation)

        // The item is handed over ready-made, so the loader writes it to the cache without
        // querying for the last record.
        CoroutineScope(Dispatchers.IO).launch { LatestTranslationLoader(this@TranslationRepository, cachedResult).load() }
    }
}
