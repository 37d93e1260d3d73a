/*
 * Sends the text to the remote detect-language call and looks up the returned language code among
 * locally stored languages. The result goes to the listener as a detected language, not-found or
 * error.
 */
package app.translation2

import app.util.Logger2
import com.google.gson.Gson
import com.zoho.translate.networkhelpers.models.ApiDetectLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetectLanguageCoroutine(private val repository: TranslationRepository, private val text: String, private val listener: LanguageDetectionListener) {
    suspend fun invoke(scope: CoroutineScope) {
        val userDetails = repository.authManager.fetchUserDetails()
        val detectLanguageRequest = ApiDetectLanguage(text)

        try {
            // A null client or a null response from detectLanguage returns without calling the
            // listener.
            val saveTranslationResponse = repository.getApiClient().getInstance(userDetails) ?: return
            val jsonObject = Gson().toJson(detectLanguageRequest)
            val responseList = saveTranslationResponse.detectLanguage(jsonObject)
            responseList?.let { response ->
                if (response.raw().isSuccessful) {
                    val data = response.body()
                    // The lookup runs in a fresh IO scope, not in scope, so invoke can return
                    // before the listener is called.
                    CoroutineScope(Dispatchers.IO).launch {
                        val languageEntity = repository.languageDao.getLanguageByCode(data?.languageCode)
                        // A null body yields a null code; no matching entity leads to
                        // onLanguageNotFound.
                        languageEntity?.let(listener::onLanguageDetected) ?: listener.onLanguageNotFound()
                    }
                } else {
                    listener.onError()
                }
            }
        } catch (e: Exception) {
            Logger2.log("API FAILURE ${scope.javaClass.simpleName}",e.toString())
            listener.onError()
        }
    }
}
