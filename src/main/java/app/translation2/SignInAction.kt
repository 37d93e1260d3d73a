package app.translation2

import com.google.gson.Gson
import com.zoho.translate.networkhelpers.models.TranslatingMetaData
import kotlinx.coroutines.CoroutineScope

/**
 * Translates [text] into [targetLanguageCode] on the server for the signed-in user, the source
 * language left to the server. The result holds the translated text, or the failure.
 */
class SignInAction(
    private val text: String,
    private val repository: TranslationRepository,
    private val targetLanguageCode: String,
) : suspend (CoroutineScope) -> Result<Any> {

    override suspend fun invoke(scope: CoroutineScope): Result<Any> = try {
        val client = repository.apiClient.getInstance(repository.authManager.fetchUserDetails())
            ?: throw IllegalStateException("Getting Access token failed")
        val response = client.translateText(Gson().toJson(TranslatingMetaData(targetLanguageCode, null, text)))
        val translated = response.body()?.translatedContent
        if (!response.isSuccessful || translated == null) {
            Result.failure(IllegalStateException("Translation failed: ${response.message()}"))
        } else {
            Result.success(translated)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
