/*
 * Uploads one locally saved translation to the server. On success, it stores the server-assigned
 * id on that translation's details and passes them to updateTimestamp.
 */
package app.translation2

import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.networkhelpers.models.ApiTranslatedData
import kotlinx.coroutines.CoroutineScope

class SaveTranslationCoroutine(private val repository: TranslationRepository, private val data: TranslatedData) {
    suspend fun invoke(scope: CoroutineScope) {
        val userDetails = repository.authManager.fetchUserDetails()
        // Without user details nothing is sent and the local record is left unchanged.
        if (userDetails == null) {
            Logger2.log("Authentication ${scope.javaClass.simpleName}"," Authentication failed as required data is null on fetching token")
            return
        }

        val sourceText = data.translationDetails.sourceText
        val translatedText = data.translationDetails.translatedText
        val sourceLangCode = data.sourceLanguage?.languageCode
        val targetLangCode = data.targetLanguage?.languageCode
        val clientTranslatedId = data.translationDetails.localVersion
        // Both times are the time the translation was made (a refresh reads it back as localVersion).
        val localTranslationId = data.translationDetails.localVersion
        // The content type, flag and count are fixed as "TEXT", true and 0 for every upload.
        val apiTranslatedData = ApiTranslatedData(clientTranslatedId, localTranslationId, sourceLangCode, targetLangCode, sourceText, translatedText, "TEXT", true, 0)

        try {
            val saveTranslationResponse = repository.getApiClient().getInstance(userDetails) ?: return
            val jsonObject = Gson().toJson(apiTranslatedData)
            // A null client, a null response, an unsuccessful status or a null body all return
            // silently with no local change. Only thrown exceptions are logged.
            val saveTranslationApiResponse = saveTranslationResponse.saveTranslation(jsonObject) ?: return
            if (!(saveTranslationApiResponse.raw().isSuccessful)) {
                return
            }
            saveTranslationApiResponse.body()?.let { response ->
                data.translationDetails.remoteTranslationId = response.translateId
                // The remote id is set on the same details object before it is handed to
                // updateTimestamp.
                repository.updateTimestamp(data.translationDetails)
            }

        } catch (e: Exception) {
            Logger2.log("API FAILURE ${scope.javaClass.simpleName}",e.toString())
        }
    }
}
