/*
 * Builds what two home-screen widgets show: a quick-action widget with the current source and
 * target language names, and a favourite-translation widget with the latest translation plus up to
 * three languages offered for it. The status methods read the language and translation
 * repositories and wrap the result in a status object. The update methods work out that status on
 * an IO coroutine and hand it to the widget handler. The three-language list comes from one
 * blocking helper, used both for a stored translation and for a fresh server response.
 */
package com.zoho.translate.widgets

import com.zoho.translate.TranslateApplication
import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.networkhelpers.reponses.TranslatedResponse
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.repositories.LanguageRepository
import com.zoho.translate.repositories.TranslationRepository
import com.zoho.translate.widgets.model.LanguageData
import com.zoho.translate.widgets.model.TranslateFavData
import com.zoho.translate.widgets.model.TranslateOptionsMetaData
import com.zoho.translate.widgets.widgetStatus.TranslateFavoriteStatus
import com.zoho.translate.widgets.widgetStatus.TranslateOptionsStatus
import com.zoho.translate.zohologin.ZLoginHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class WidgetRepository @Inject constructor(
    val languageRepository: LanguageRepository,
    val translationRepository: TranslationRepository,
    val zLoginHelper: ZLoginHelper,
    val widgetHandler: WidgetHandler
) {

    /**
     * Read from the application object on first access, not at construction.
     */
    val appPrefs: AppPreferences by lazy { TranslateApplication.appPrefs }

    /**
     * Builds an ordered list in a fixed order: the target when requested, the preferred language,
     * then the recent languages. It keeps the first three and fills any free slots at random.
     * Example: target French included, preferred German, recent [Spanish, French, Italian] gives
     * [German, French, Spanish, Italian], which is cut to [German, French, Spanish].
     */
    fun getListForTranslatingLanguages(
        sourceLanguage: Language, targetLanguage: Language, includeTargetLanguage: Boolean = false
    ): ArrayList<LanguageData> {
        val languagesSet: ArrayList<LanguageData> = arrayListOf()
        // runBlocking holds the calling thread until the repository suspend calls return, so
        // callers outside coroutines can use this and get a finished list.
        runBlocking {
            val languageDataList = arrayListOf<Language>()

            if (includeTargetLanguage) {
                languageDataList.add(targetLanguage)
            }

            val recentLanguages = languageRepository.getRecentLanguages()
            val prefLanguage = languageRepository.getPreferredLanguage()
            // The preferred language is skipped when it equals the source or target. Otherwise it
            // goes to index 0, ahead of an included target.
            if (prefLanguage != null && targetLanguage.languageCode != prefLanguage.languageCode && sourceLanguage.languageCode != prefLanguage.languageCode) {
                languageDataList.add(0, prefLanguage)
            }
            for (langItem in recentLanguages) {
                // Stored recent codes that no longer resolve to a language are skipped.
                val recentLanguage = languageRepository.getLanguageByCode(langItem)
                recentLanguage?.let {
                    if (targetLanguage.languageCode != it.languageCode &&
                        prefLanguage?.languageCode != it.languageCode &&
                        sourceLanguage.languageCode != it.languageCode
                    ) {
                        languageDataList.add(it)
                    }
                }
            }
            // dropLast keeps the first three entries, so the preferred language and the included
            // target always outrank recents.
            if (languageDataList.size > 3) {
                val trimmedList = languageDataList.dropLast(languageDataList.size - 3)
                languageDataList.clear()
                languageDataList.addAll(trimmedList)
            }

            languageDataList.forEach { language ->
                languagesSet.add(language.toLanguageDataForWidget())
            }
            // Fill the remaining slots with random translatable languages not already shown
            if (languagesSet.size < 3) {
                val defaultLanguagesList = languageRepository.getAllTranslatableLanguage()
                // Count of free slots, e.g. one listed language leaves two to fill.
                var defaultLanguagesListPos = 3 - languagesSet.size
                if (defaultLanguagesList != null) {
                    // Each pass draws uniformly from the whole list and retries on source, target
                    // or an already-listed code, while an unlisted other code is left to pick.
                    whileLoop@while (defaultLanguagesListPos > 0 && defaultLanguagesList.any { l -> l.languageCode != sourceLanguage.languageCode && l.languageCode != targetLanguage.languageCode && languagesSet.none { it.languageCode == l.languageCode } }) {
                        // The index covers 0 to size-1. An empty list never gets here, because the
                        // any check in the loop condition is false for it.
                        val random =
                            defaultLanguagesList[(0..defaultLanguagesList.size - 1).random()]
                        if (random.languageCode != sourceLanguage.languageCode && random.languageCode != targetLanguage.languageCode
                        ) {
                            if (languagesSet.isNotEmpty()) {
                                for (languageItem in languagesSet) {
                                    if (languageItem.languageCode == random.languageCode) {
                                        // Restarts the outer loop without using up a slot, so a
                                        // duplicate pick just draws again.
                                        continue@whileLoop
                                    }
                                }
                            }
                            languagesSet.add(random.toLanguageDataForWidget())
                            defaultLanguagesListPos -= 1
                        }
                    }
                }
            }
        }
        return languagesSet
    }

    /**
     * Each side falls back to its backup language when nothing is selected, so both names are
     * always set.
     */
    suspend fun getQuickWidgetStatus(): TranslateOptionsStatus {
        val sourceLanguage = languageRepository.getSelectedSourceLanguage()
            ?: languageRepository.getBackupSource()
        val targetLanguage = languageRepository.getSelectedTargetLanguage()
            ?: languageRepository.getBackupTarget()

        return TranslateOptionsStatus.Loaded(
            metaData = TranslateOptionsMetaData(
                source = sourceLanguage.languageName, target = targetLanguage.languageName
            )
        )
    }

    suspend fun getTranslateFavoriteStatus(): TranslateFavoriteStatus {
        return when {
            // The login check comes first, so a logged-out user gets the unauthorised state even
            // when a last record exists.
            !zLoginHelper.isLoggedIn() -> {
                TranslateFavoriteStatus.isUnAuthorised
            }

            else -> {
                val translatedData = translationRepository.lastTranslatedRecord
                if (translatedData != null) {
                    TranslateFavoriteStatus.showTranslation(translatedData.toTranslateFavData())
                } else {
                    TranslateFavoriteStatus.noTranslationsAvailable
                }
            }
        }
    }

    fun Language.toLanguageDataForWidget(): LanguageData {
        return LanguageData(languageName = this.languageName, languageCode = this.languageCode)
    }

    /**
     * Asks for the target to be included, so the offered languages start from the translation's
     * own pair context. showLoader defaults to false.
     */
    fun TranslatedData.toTranslateFavData(
        showLoader: Boolean = false
    ): TranslateFavData {
        // This blocks the current thread even when called from the IO coroutine in
        // updateTranslateFavoriteWidget.
        val list = getListForTranslatingLanguages(this.sourceLanguage, this.targetLanguage, true)
        return TranslateFavData(
            databaseId = this.translationDetails._id,
            sourceText = this.translationDetails.sourceText,
            translatedText = this.translationDetails.translatedText,
            sourceLanguage = this.sourceLanguage.toLanguageDataForWidget(),
            targetLanguage = this.targetLanguage.toLanguageDataForWidget(),
            listOfLanguages = list,
            showLoader = showLoader
        )

    }

    fun updateQuickActionWidget() {
        // A new scope is made per call, so this returns at once and the widget updates later with
        // no handle to cancel or await.
        CoroutineScope(Dispatchers.IO).launch {
            widgetHandler.updateQuickActionWidget(getQuickWidgetStatus())
        }
    }

    fun updateTranslateFavoriteWidget(translateFavoriteStatus: TranslateFavoriteStatus? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            widgetHandler.updateTranslateFavorite(
                translateFavoriteStatus ?: run {
                    getTranslateFavoriteStatus()
                })
        }
    }

    /**
     * Builds the widget data straight from a response instead of reading the stored last record,
     * with id as the database id. Nothing happens if either language code fails to resolve.
     */
    suspend fun updateTranslatedFavoriteWidgetFromResponse(translatedResponse: TranslatedResponse, id: Long) {
        val sourceLanguage = languageRepository.getLanguageByCode(translatedResponse.sourceLanguage)
        val targetLanguage = languageRepository.getLanguageByCode(translatedResponse.translatedLanguage)
        if (sourceLanguage != null && targetLanguage != null) {
            // The preferred language is not added to recents. This runs before the list is built.
            if (!targetLanguage.isPreferredLanguage) {
                appPrefs.addRecentLanguage(targetLanguage.languageCode)
            }
            val list = getListForTranslatingLanguages(sourceLanguage, targetLanguage, true)
            val updatedData = TranslateFavData(
                databaseId = id,
                sourceText = translatedResponse.sourceContent,
                translatedText = translatedResponse.translatedContent,
                sourceLanguage = sourceLanguage.toLanguageDataForWidget(),
                targetLanguage = targetLanguage.toLanguageDataForWidget(),
                listOfLanguages = list
            )
            // Passing the status means the launched update skips the login check and record
            // lookup.
            updateTranslateFavoriteWidget(TranslateFavoriteStatus.showTranslation(updatedData))
        }
    }

}
