package app.translation2

import app.prefs.SettingsRepository
import app.util.CoroutineHelper
import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.networkhelpers.models.TranslatingMetaData
import com.zoho.translate.networkhelpers.reponses.TranslatedResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import app.translate.db.TranslationDetailsWriteCallable

/**
 * requestTime is the id of the stored row. That row is filled in and written back, and its id is
 * passed to onSuccess.
 */
suspend fun CoroutineScope.translateAndSave(service: TranslationRepository, requestTime: Long, callback: TranslateCallback) {
    val translationDetailsDao = service.translationDetailsDao
    val dbTranslationDetails = translationDetailsDao.getTranslationDetailsById(requestTime)
    val translationDetails = dbTranslationDetails.details

    // Offline requests are translated through service.translateText instead of the API. Failures
    // are mapped by toErrorResult into a code and a message.
    if (!service.preferences.isNetworkAvailable()) {
        val translatedContent = translationDetails.sourceContent ?: ""
        val sourceLanguage = translationDetails.sourceLanguage ?: ""
        val targetLanguage = translationDetails.targetLanguage ?: ""
        val result = service.translateText(translatedContent, sourceLanguage, targetLanguage)
        result.onFailure {
            val errorResult = service.toErrorResult(it)
            callback.onError(errorResult.first, errorResult.second)
            // onFailure is inline, so this return leaves translateAndSave rather than just the
            // lambda.
            return
        }
        // This cannot throw, because the failure case has already returned.
        translationDetails.translatedContent = result.getOrThrow()
        translationDetails.timestamp = Date().time
        CoroutineHelper.execute(translationDetailsDao.database, TranslationDetailsWriteCallable(translationDetailsDao, dbTranslationDetails.details,1))
        callback.onSuccess(translationDetails.id)
        return
    }

    val userDetails = service.connectivityChecker.getUserDetails()
    // Missing user details are only logged. Neither callback is invoked.
    if (userDetails == null) {
        Logger2.log(
            ("Authentication " + this.javaClass.simpleName),
            " Authentication failed as required data is null on fetching token"
        )
        return
    }

    val body = TranslatingMetaData(translationDetails.targetLanguage, translationDetails.sourceLanguage, translationDetails.sourceContent)
    // A null client, response or data ends the call without a callback or a save.
    val api2 = service.apiClient.getInstance(userDetails)  ?: return
    val jsonMapper = Gson()
    val response = api2.translate(jsonMapper.toJson(body)) ?: return
    if (!response.raw.isSuccessful) {
        // On HTTP failure nothing is saved and the recent searches are left unchanged.
        callback.onError(response.raw.code, response.raw.message)
    }
    else {
        val data = response.data as TranslatedResponse? ?: return
        translationDetails.translatedContent = data.translatedContent
        translationDetails.timestamp = Date().time
        val prefs =  service.lazyHolder.value as SettingsRepository
        val sourceLanguage = dbTranslationDetails.sourceLanguage
        // Only languages that are not preferred go to recent searches. Source and target are
        // checked separately, so both can be added.
        if (sourceLanguage != null && !sourceLanguage.isPreferredLanguage) {
            prefs.addRecentSearch(sourceLanguage.languageCode)
        }
        val targetLanguage = dbTranslationDetails.targetLanguage
        if (targetLanguage != null && !targetLanguage.isPreferredLanguage) {
            prefs.addRecentSearch(targetLanguage.languageCode)
        }
        CoroutineHelper.execute(translationDetailsDao.database, TranslationDetailsWriteCallable(translationDetailsDao, dbTranslationDetails.details,1))
        callback.onSuccess(translationDetails.id)
    }
}
