/*
 * Translates a stored record found by requestTime and writes the result back through the DAO,
 * reporting through callback. Without network it calls service.translateText; with network it
 * posts the record's languages and source text as Gson JSON to the API. On success it stamps
 * localVersion and, on the online path, records non-preferred languages as recent searches. It
 * then saves the record and calls onProgress with its id. A missing record, user details, client,
 * response or body returns with no callback at all.
 */
package app.translation2

import app.prefs.SettingsRepository
import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.networkhelpers.models.TranslatingMetaData
import com.zoho.translate.networkhelpers.reponses.TranslatedResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Date

suspend fun CoroutineScope.translateAndSave(service: TranslationRepository, requestTime: Long, callback: TranslateCallback) {
    val translationDetailsDao = service.translationDetailsDao
    val dbTranslationDetails = translationDetailsDao.getTranslatedDataForId(requestTime) ?: return
    val translationDetails = dbTranslationDetails.translationDetails

    if (!service.preferences.isNetworkAvailable()) {
        // Null fields become empty strings, so translateText never receives null.
        val translatedContent = translationDetails.sourceText ?: ""
        val sourceLanguage = translationDetails.sourceLanguageCode ?: ""
        val targetLanguage = translationDetails.targetLanguageCode ?: ""
        val result = service.translateText(translatedContent, sourceLanguage, targetLanguage)
        result.onFailure {
            val errorResult = service.toErrorResult(it)
            callback.onError(errorResult.first, errorResult.second)
            // This return exits translateAndSave, not just the lambda, so a failed translation is
            // never saved.
            return
        }
        translationDetails.translatedText = result.getOrThrow()
        // localVersion is the current time in epoch milliseconds, set on both paths before saving.
        translationDetails.localVersion = Date().time
        translationDetailsDao.updateTranslationDetails(translationDetails)
        callback.onProgress(translationDetails._id)
        return
    }

    val userDetails = service.connectivityChecker.getUserDetails()
    if (userDetails == null) {
        Logger2.log(
            ("Authentication " + this.javaClass.simpleName),
            " Authentication failed as required data is null on fetching token"
        )
        return
    }

    val body = TranslatingMetaData(translationDetails.targetLanguageCode, translationDetails.sourceLanguageCode, translationDetails.sourceText)
    val api2 = service.apiClient.getInstance(userDetails)  ?: return
    val jsonMapper = Gson()
    val response = try {
        // Only the API call is guarded. Its exceptions reach the caller as code -2 with the
        // exception message.
        api2.translateText(jsonMapper.toJson(body)) ?: return
    } catch (e: Exception) {
        Logger2.log(("API FAILURE " + this.javaClass.simpleName), "" + e)
        callback.onError(-2, e.message)
        return
    }
    if (!response.raw().isSuccessful) {
        // A non-successful status, for example 401, passes its code and reason to onError and
        // leaves the stored record unchanged.
        callback.onError(response.raw().code, response.raw().message)
    }
    else {
        val data = response.body() as TranslatedResponse? ?: return
        translationDetails.translatedText = data.translatedContent
        translationDetails.localVersion = Date().time
        val prefs =  service.lazyHolder.value as SettingsRepository
        val sourceLanguage = dbTranslationDetails.sourceLanguage
        // Only languages not marked preferred are added, source first. For example, a preferred
        // source with a non-preferred target adds only the target's code.
        if (sourceLanguage != null && !sourceLanguage.isPreferredLanguage) {
            prefs.addRecentSearch(sourceLanguage.languageCode)
        }
        val targetLanguage = dbTranslationDetails.targetLanguage
        if (targetLanguage != null && !targetLanguage.isPreferredLanguage) {
            prefs.addRecentSearch(targetLanguage.languageCode)
        }
        translationDetailsDao.updateTranslationDetails(translationDetails)
        // onProgress runs after the update, so a listener reading the record by id sees the new
        // text.
        callback.onProgress(translationDetails._id)
    }
}
