package app.translation2

import com.google.gson.Gson
import com.zoho.translate.networkhelpers.models.ApiDetectLanguage

/** Told the language code the server detected for a text, or why the detection failed. */
interface LanguageDetectionListener {
    fun onDetected(languageCode: String)

    fun onFailure(message: String, error: Throwable)
}

/**
 * Asks the server which language [text] is in. [onResult] gets the detected code; a missing client,
 * an HTTP failure, an empty answer or a request exception goes to [onFailure].
 */
suspend fun TranslationRepository.detectLanguage(
    text: String,
    onResult: (String) -> Unit,
    onFailure: (Exception) -> Unit,
) {
    try {
        val client = apiClient.getInstance(authManager.fetchUserDetails())
            ?: return onFailure(Exception("No API client"))
        val response = client.detectLanguage(Gson().toJson(ApiDetectLanguage(text)))
        if (!response.isSuccessful) return onFailure(Exception("Language detection failed: ${response.message()}"))
        val code = response.body()?.languageCode ?: return onFailure(Exception("No language detected"))
        onResult(code)
    } catch (e: Exception) {
        onFailure(e)
    }
}
