/*
 * Fetches the user's saved translation-language preference from the remote API and applies it
 * locally. If there are no user details, no API client, a failed response, or no body or language
 * code, the method returns without invoking the callback. The device-preference marker is reported
 * to the callback as null. Any other code is reported first. Then, if the language table is empty,
 * that one language is seeded, and the stored row for the code becomes the selected language
 * through the repository.
 */
package app.translation2

import app.translate.db.DaoCallback
import app.translate.ui.AppServices
import app.translate.ui2.ActionCallback
import app.util.CoroutineHelper
import com.zoho.translate.networkhelpers.reponses.GetUserPreferenceResponse

class DefaultLanguageResolver(
    private val repository: LanguageRepository,
    private val callback: ActionCallback,
) {
    suspend fun resolve() {
        val userDetails = repository.connectivityChecker.getUserDetails() ?: return
        val response = repository.apiClient.getInstance(userDetails)?.fetchUserPreference() ?: return
        if (!response.response.isSuccessful) return
        // A body that is null or fails the nullable cast ends the method here.
        val result = response.body as GetUserPreferenceResponse? ?: return
        val defaultSelectedLanguage = result.translateLanguage ?: return
        if (defaultSelectedLanguage == "DEVICE_PREFERENCE") {
            callback.invoke(null)
            return
        }
        // The callback gets the code before any database work, so it is reported even if seeding
        // later finds no matching language.
        callback.invoke(defaultSelectedLanguage)
        val dBLanguages = repository.languageDao.getAllLanguages()
        // Seed the database with the preferred language when nothing is stored yet
        if (dBLanguages == null || dBLanguages.isEmpty()) {
            val languages = repository.languageSource.allLanguages()
            val filteredLanguages = languages.filter { language ->
                language.languageCode == defaultSelectedLanguage
            }
            if (filteredLanguages.isNotEmpty()) {
                // Only the first language whose code matches is seeded, and any further matches
                // are ignored.
                val previousLanguage = filteredLanguages[0]
                previousLanguage.markSelectedTarget()
                previousLanguage.markPreferredLanguage()
                // Speech support is true when some available locale matching the code passes the
                // app repository's support check; no matching locales gives false.
                val canTts = repository.availableLocales
                    .filter { locale -> StringUtils.matches(locale.language, defaultSelectedLanguage, false) }
                    .any { locale -> AppServices.getRepository().isLocaleSupported(locale) }
                previousLanguage.isSpeechSupported = canTts
                val insertTask = DaoCallback(
                    repository.languageDao,
                    previousLanguage,
                    0
                )
                CoroutineHelper.runInTransaction(repository.languageDao.database, insertTask)
            }
        }
        // The lookup runs after seeding, so a freshly inserted row can be found; when no row
        // exists for the code, the selection stays unchanged.
        val selectedLanguage = repository.languageDao.getLanguageByCode(defaultSelectedLanguage)
        selectedLanguage?.let { language ->
            repository.changeSelectedLanguage(language, false)
        }
    }
}
