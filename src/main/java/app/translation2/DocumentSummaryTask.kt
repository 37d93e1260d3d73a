/*
 * Uploads a file part to the document-info endpoint with the "conversation_summary" type and
 * reports the result through callbacks: the summary text on success, or an error string otherwise.
 * Exceptions never reach the caller; they become failure messages.
 */
package app.translation2

import com.zoho.translate.networkhelpers.reponses.DocumentSummaryResponse
import okhttp3.MultipartBody

internal suspend fun TranslationRepository.documentSummaryTask(
    filePart: MultipartBody.Part,
    onSummarySuccess: (String?) -> Unit,
    onSummaryFailed: (String) -> Unit
) {
    val userDetails = connectivityChecker.getUserDetails()

    try {
        val apiClient = apiClient.getInstance(userDetails)

        val response = apiClient?.extractDocumentInfo("conversation_summary", filePart)

        if (response != null && response.isSuccessful) {
            val result = response.body() as DocumentSummaryResponse?
            onSummarySuccess.invoke(result?.conversationSummary)
        } else {
            val errorBody = response?.errorBody()?.string()
            // A null response produces the message "Error null: null".
            onSummaryFailed.invoke("Error ${response?.code()}: $errorBody")
        }

    } catch (e: Exception) {
        onSummaryFailed.invoke(e.localizedMessage ?: "Unexpected error")
    }
}
