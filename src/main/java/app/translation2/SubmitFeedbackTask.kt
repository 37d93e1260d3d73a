/*
 * Sends user-corrected translation text as feedback. It builds a metadata record with a random
 * UUID, the original source and translated text, both language codes and the new content. It then
 * serializes the record with Gson and posts it through the API client. Failures are logged, never
 * thrown, and the scope is used only to name log tags.
 */
package app.translation2

import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.networkhelpers.models.FeedbackMetaData
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

suspend fun TranslationRepository.submitFeedbackTask(
    scope: CoroutineScope,
    translatedData: TranslatedData,
    updatedContent: String,
) {
    // Without user details nothing is sent, and the missing-authentication case is only logged.
    val authDetails = connectivityChecker.getUserDetails() ?: run {
        Logger2.log(
            "Authentication ${scope::class.java.simpleName}",
            " Authentication failed as required data is null on fetching token"
        )
        return
    }

    // Create the feedback data object
    val feedbackData = FeedbackMetaData(
        UUID.randomUUID().toString(),
        translatedData.translationDetails.sourceText.toString(),
        translatedData.sourceLanguage?.languageCode ?: "",
        translatedData.translationDetails.translatedText.toString(),
        translatedData.targetLanguage?.languageCode ?: "",
        updatedContent,
    )

    try {
        // If no API instance is available, the function returns silently.
        val apiService =
            apiClient.getInstance(authDetails) ?: return

        val json = Gson().toJson(feedbackData)
        val response = apiService.sendFeedback(json)
        if (response != null && response.isSuccessful) {
            val result = response.body();

            if (result != null) {
                Logger2.log("Feedback","Feedback Sent Successful")
            }
        }
    } catch (e: Exception) {
        Logger2.log("API FAILURE ${scope::class.java.simpleName}", e.toString())
    }
}
