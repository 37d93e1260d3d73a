/*
 * Translates one text between two languages and reports the outcome through TranslateCallback.
 * With network it tries the remote API first. An ApiException switches to the repository's
 * translateText, while any other exception ends in onError with code -2. Without network it calls
 * translateText directly and, on success, records non-preferred languages as recent searches. The
 * remote path reads its own status codes and can signal onLanguagesApplied, re-enqueue the
 * request, or report the HTTP code.
 */
package app.translation2

import app.auth.login.UserDetails
import translate.network.ApiException
import app.prefs.SettingsRepository
import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.database.models.Language
import com.zoho.translate.networkhelpers.models.TranslatingMetaData
import com.zoho.translate.networkhelpers.reponses.TranslatedResponse
import kotlinx.coroutines.CoroutineScope

class TextTranslationTask(
    private val translator: TranslationRepository,
    private val text: String,
    private val sourceLanguage: Language,
    private val targetLanguage: Language,
    private val callback: TranslateCallback,
    private val allowRetry: Boolean,
) {
    suspend fun CoroutineScope.run() {
        if (translator.preferences.isNetworkAvailable()) {
            val userDetails = translator.connectivityChecker.fetchUserDetails()
            try {
                translateInBackground(userDetails)
                return
            } catch (ex: Exception) {
                if (ex !is ApiException) {
                    Logger2.log("API FAILURE " + javaClass.simpleName, ex.toString())
                    ex.printStackTrace()
                    callback.onError(-2, ex.message)
                    return
                }
            }
            // An ApiException falls back to offline translation
            val fallbackResult = translator.translateText(
                text,
                sourceLanguage.languageCode.orEmpty(),
                targetLanguage.languageCode.orEmpty(),
            )
            // exceptionOrNull is tested first, so getOrThrow below cannot throw. A failure becomes
            // an error code and message through toErrorResult.
            val fallbackError = fallbackResult.exceptionOrNull()
            if (fallbackError == null) {
                callback.onSuccess(text, fallbackResult.getOrThrow())
            } else {
                val errorResult = translator.toErrorResult(fallbackError)
                callback.onError(errorResult.first, errorResult.second)
            }
            return
        }
        val source = sourceLanguage.languageCode.orEmpty()
        val target = targetLanguage.languageCode.orEmpty()
        val result = translator.translateText(text, source, target)
        val error = result.exceptionOrNull()
        if (error == null) {
            val translation = result.getOrThrow()
            // lazyHolder.value is cast to SettingsRepository, so a value of another type throws
            // ClassCastException out of run.
            val settingsRepository = translator.lazyHolder.value as SettingsRepository
            // Preferred languages are skipped, so only the non-preferred source and target codes
            // are added to recent searches.
            if (!sourceLanguage.isPreferredLanguage) {
                settingsRepository.addRecentSearch(sourceLanguage.languageCode)
            }
            if (!targetLanguage.isPreferredLanguage) {
                settingsRepository.addRecentSearch(targetLanguage.languageCode)
            }
            callback.onSuccess(text, translation)
        } else {
            val error = translator.toErrorResult(error)
            callback.onError(error.first, error.second)
        }
    }

    private suspend fun translateInBackground(
        userDetails: UserDetails?,
    ) {
        // The constructor takes the target code before the source code.
        val metaData = TranslatingMetaData(targetLanguage.languageCode, sourceLanguage.languageCode, text)
        val service = translator.apiClient.getInstance(userDetails)
            ?: return
        val tag = "test"
        val gson = Gson()
        val json = gson.toJson(metaData)
        val response = service.translateText(json)
            ?: return
        val body = response.body()
        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val translatedResponse = body as TranslatedResponse?
            if (translatedResponse != null) {
                val settingsRepository = translator.lazyHolder.value as SettingsRepository
                if (!sourceLanguage.isPreferredLanguage) {
                    settingsRepository.addRecentSearch(sourceLanguage.languageCode)
                }
                if (!targetLanguage.isPreferredLanguage) {
                    settingsRepository.addRecentSearch(targetLanguage.languageCode)
                }
                // If translatedContent is null, appending an empty string yields the text null
                // rather than passing null.
                callback.onSuccess(text, translatedResponse.translatedContent + "")
            }
            return
        }
        Logger2.log(tag, "API Failure: $body")
        // On a non-2xx status, the parsed body is still checked for an app code before falling
        // back to the HTTP code.
        val translatedResponse = body as TranslatedResponse?
        if (translatedResponse != null) {
            if (translatedResponse.code == 6121) {
                callback.onLanguagesApplied()
                return
            } else if (translatedResponse.code == 1000 && !allowRetry) {
                translator.enqueueTranslation(
                    text,
                    sourceLanguage,
                    targetLanguage,
                    callback,
                    true,
                )
                return
            }
        }
        // Any other failure, or a body that could not be parsed, reports the HTTP status code and
        // message.
        callback.onError(rawResponse.code, rawResponse.message)
    }
}
