/*
 * Builds the local language table from the remote language list and then writes the auto-detect
 * entry. The load method works out the source, target and preferred codes from stored selections,
 * with the override taking priority for target and preferred. It passes them to loadLanguages so
 * each fetched row carries the matching flags. Every fetched language gets a display name with
 * parentheses replaced by spaces and a speech-support flag. It then either reuses the id of the
 * stored row with the same code or is inserted inside a transaction.
 */
package app.translation2

import app.translate.db.DaoCallback
import app.translate.ui.AppServices
import app.translate.ui2.autoDetectLanguage
import app.util.CoroutineHelper
import app.util.Logger2
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.reponses.LanguagesResponse
import kotlinx.coroutines.CoroutineScope

class LanguageLoader(
    private val repositoryRef: LanguageRepository,
    private val languageOverride: String?,
) {
    suspend fun load(scope: CoroutineScope) {
        // When no source is stored, the auto-detect code is used, so no fetched language is
        // flagged as source unless it shares that code.
        val baseSource = repositoryRef.languageDao.getSelectedSourceLanguages()?.languageCode
            ?: autoDetectLanguage.languageCode
        // An override such as "fr" marks fr as both target and preferred whatever is stored; with
        // neither an override nor a stored row, "en" is used.
        val baseTarget = languageOverride
            ?: repositoryRef.languageDao.getSelectedTargetLanguages()?.languageCode
            ?: "en"
        val baseOcr = languageOverride
            ?: repositoryRef.languageDao.getPreferredLanguages()?.languageCode
            ?: "en"
        // A failed fetch or insert is only logged with the scope's class name, and the auto-detect
        // entry below is still written.
        try {
            loadLanguages(baseSource, baseTarget, baseOcr)
        } catch (e: Exception) {
            Logger2.log("API FAILURE " + scope.javaClass.simpleName, e.toString())
        }
        // The auto-detect entry is selected as source when no other source language is stored
        val tempAuto = autoDetectLanguage
        val autoCode = tempAuto.languageCode
        // The source is read again after loading because the fetched rows were just rewritten with
        // their source flags. If "de" was stored as source and is still fetched, auto-detect is
        // written unselected.
        val selectedSource = repositoryRef.languageDao.getSelectedSourceLanguages()
        val resolvedSourceCode = selectedSource?.languageCode ?: autoDetectLanguage.languageCode
        tempAuto.isSelectedSource = autoCode == resolvedSourceCode
        val insertTask = DaoCallback(
            repositoryRef.languageDao,
            tempAuto,
            0
        )
        CoroutineHelper.runInTransaction(repositoryRef.languageDao.database, insertTask)
    }

    private suspend fun loadLanguages(
        previousLanguage: String?,
        previousTarget: String?,
        previousPreference: String?
    ) {
        // Initialisation is awaited before the speech engine's language list is read.
        AppServices.getRepository().waitForInit()
        val availableTtsLocales = AppServices.getRepository().tts?.availableLanguages
        val response = repositoryRef.apiClient.getInstance()?.fetchLanguages() ?: return
        if (!response.response.isSuccessful) return

        val result = response.body as LanguagesResponse? ?: return

        for (language in result.languages) {
            // Without the engine's own language list, fall back to the device locales the engine supports
            val canTts: Boolean = availableTtsLocales?.let { locales ->
                locales.any { locale ->
                    StringUtils.matches(locale.language, language.languageCode, true)
                }
            } ?: repositoryRef.availableLocales
                .filter { locale ->
                    StringUtils.matches(locale.language, language.languageCode, false)
                }
                .any { locale ->
                    AppServices.getRepository().isLocaleSupported(locale)
                }

            val lang = Language(
                LanguageNameFormatter.format(
                    StringReplacer.replace(
                        StringReplacer.replace(language.languageName, '(', ' '),
                        ')',
                        ' ',
                    )
                ),
                language.languageCode,
                language.languageCode == previousLanguage,
                language.languageCode == previousTarget,
                language.languageCode == previousPreference,
                canTts
            )

            // Copying the stored id links the freshly computed name and flags to the existing
            // record for this code.
            val saved = repositoryRef.languageDao.getLanguageByCode(language.languageCode)
            if (saved != null) {
                lang.id = saved.id
                repositoryRef.languageDao.insertLanguage(lang)
            } else {
                val insertTask = DaoCallback(repositoryRef.languageDao, lang,
                    0
                )
                CoroutineHelper.runInTransaction(repositoryRef.languageDao.database, insertTask)
            }
        }
    }
}
