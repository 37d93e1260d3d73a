/*
 * Picks up to three language suggestions for a translation pair and appends them to a list that
 * the caller owns and reads afterwards. The target, the preferred language and recently searched
 * languages are gathered and cut down to the last three. If that leaves fewer than three, random
 * picks from the full language table fill the gap.
 */
package app.translate.repository

import app.prefs.listLoader
import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import kotlinx.coroutines.runBlocking
import com.zoho.translate.widgets.model.LanguageData as LanguageRef
import kotlin.coroutines.EmptyCoroutineContext

internal class LanguageSuggestionsCollector(
    private val targetLanguage: Language,
    private val repository: TranslationRepository,
    private val suggestions: ArrayList<LanguageRef>,
    private val sourceLanguage: Language,
) {
    suspend fun collect() {
        val languages = ArrayList<Language>()

        languages.add(targetLanguage)

        val recentSearches = runBlocking(
            EmptyCoroutineContext, { listLoader(TranslateApplication.settingsRepository) }
        )
        val defaultLanguage =
            repository.dataSource.languageDao.getPreferredLanguage()

        if (defaultLanguage != null) {
            if (sourceLanguage.languageCode != defaultLanguage.languageCode && targetLanguage.languageCode != defaultLanguage.languageCode) {
                // Index 0 makes the preferred language the first to fall off when the list is cut
                // to its last three entries.
                languages.add(0, defaultLanguage)
            }
        }

        for (language in recentSearches) {
            val codes =
                repository.dataSource.languageDao.getLanguageByCode(language)
            if (codes != null) {
                // A recent code is kept only if it is known and matches none of source, preferred
                // and target.
                if (sourceLanguage.languageCode != codes.languageCode && defaultLanguage?.languageCode != codes.languageCode && targetLanguage.languageCode != codes.languageCode) {
                    languages.add(codes)
                }
            }
        }

// Take last three items from languages list
        if (languages.size > 3) {
            // For example, [preferred, target, r1, r2] drops its first entry and keeps [target,
            // r1, r2].
            val lastThreeItems = languages.drop(languages.size - 3)
            languages.clear()
            languages.addAll(lastThreeItems)
        }

        for (language in languages) {
            suggestions.add(TranslationRepository.toLanguageRef(language))
        }

        // The top-up runs only when fewer than three were found; with an empty language table or
        // no eligible language, fewer than three remain.
        if (suggestions.size < 3) {
            val allLanguages = repository.dataSource.languageDao.getAllLanguages()
            if (allLanguages != null) {
                // Each random pick must differ from both pair languages and from every existing
                // suggestion code. Only accepted picks use up a slot, while a language is left to pick.
                var slotsLeft = 3 - suggestions.size
                while (slotsLeft > 0 && allLanguages.any { it.languageCode != targetLanguage.languageCode && it.languageCode != sourceLanguage.languageCode && suggestions.none { s -> s.languageCode == it.languageCode } }) {
                    // Indices may repeat, and a rejected pick just loops again, because the loop
                    // condition has already checked that an eligible language exists.
                    val randomIndex = allLanguages.indices.random()
                    val selected = allLanguages[randomIndex]
                    if (selected.languageCode != targetLanguage.languageCode && selected.languageCode != sourceLanguage.languageCode) {
                        if (suggestions.isEmpty() || suggestions.none { it.languageCode == selected.languageCode }) {
                            suggestions.add(TranslationRepository.toLanguageRef(selected))
                            slotsLeft--
                        }
                    }
                }
            }
        }
    }
}
