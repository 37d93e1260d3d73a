/*
 * Builds a multipart feedback request from one FeedbackData and sends it. When the server returns
 * a body, it shows a thank-you toast on the main thread. run needs user details first, then packs
 * the language pair, comment and feedback choice as JSON and optionally adds the image. Failures
 * are logged rather than rethrown, and the caller gets no result.
 */
package app.translation2

import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.repositories.showThanksForFeedbackToast
import com.zoho.translate.networkhelpers.models.ApiFeedback
import com.zoho.translate.networkhelpers.models.ApiFeedbackContent
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.reponses.FeedbackResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class SendFeedbackTask(
    private val translator: TranslationRepository,
    private val feedback: FeedbackData,
) {
    suspend fun CoroutineScope.run() {
        val userDetails = translator.connectivityChecker.fetchUserDetails()
        if (userDetails == null) {
            Logger2.log(
                "Authentication " + javaClass.simpleName,
                " Authentication failed as required data is null on fetching token"
            )
            return
        }
        val data = feedback
        val map = HashMap<String, RequestBody>()
        val updatedContent = data.updatedContent
        // list stays null when there is no updated content, so ApiFeedback receives null rather
        // than an empty list.
        val list = updatedContent?.let {
            arrayListOf(
                ApiFeedbackContent(
                    data.translationDetails.sourceText.toString(),
                    data.translationDetails.translatedText.toString(),
                    it
                )
            )
        }
        val s =
            data.translationDetails.targetLanguageCode.toString()
        val api = ApiFeedback(
            data.translationDetails.sourceLanguageCode.toString(),
            s,
            list,
            data.comment,
            data.selectedFeedback.name
        )
        val gson = Gson()
        map["JSONString"] = gson.toJson(api).toRequestBody("text/json; charset=utf-8".toMediaTypeOrNull())
        // The image is attached only if the flag is set and a path exists. If either is missing,
        // the request carries just the JSON part.
        if (data.isAttachImage) {
            data.imagePath?.let {
                val create = File(it).asRequestBody("image/jpeg".toMediaTypeOrNull())
                // Takes the text after the last slash, so /a/b/shot.jpg gives shot.jpg. A path
                // with no slash gives lastIndexOf -1, so the start index is 0 and the whole string
                // is used.
                val fileName = it.substring(it.lastIndexOf("/") + 1)
                map["attachment\"; filename=\"$fileName"] = create
            }
        }
        try {
            // A null service returns inside the try with nothing logged and no request sent.
            val service = translator.apiClient.getInstance(userDetails)
                ?: return
            val response = service.sendFeedbackWithAttachments(map)
            if (response != null && response.raw().isSuccessful) {
                val res = response.body() as FeedbackResponse?
                if (res != null) {
                    Logger2.log("Feedback", "Feedback Sent Successful")
                    withContext(Dispatchers.Main) {
                        showThanksForFeedbackToast()
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.log("API FAILURE " + javaClass.simpleName, e.toString())
        }
    }
}
