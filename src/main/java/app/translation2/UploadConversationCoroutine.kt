/*
 * Posts raw conversation text as a save request. It passes the returned remote translation id to
 * successCallback, or passes a failure to errorCallback.
 */
package app.translation2

import app.util.Logger2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class UploadConversationCoroutine(private val repository: TranslationRepository, private val text: String, private val errorCallback: (Exception) -> Unit, private val successCallback: (String) -> Unit) {
    suspend fun invoke(scope: CoroutineScope) {
        // Missing user details, a null client or a null response return without calling either
        // callback.
        val userDetails = repository.authManager.fetchUserDetails() ?: return
        try {
            val saveTranslationResponse = repository.getApiClient().getInstance(userDetails) ?: return
            saveTranslationResponse.saveTranslation(text)?.let { response ->
                if (response.raw().isSuccessful) {
                    // A successful status with no body or no id becomes an exception so it reaches
                    // the catch below.
                    response.body()?.translateId?.let(successCallback) ?: throw Exception("Remote Translation Id is null")
                } else {
                    throw Exception("Failed to upload conversation: ${response.raw().message}")
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so it propagates instead of being reported as an upload
            // error.
            if (e is CancellationException) throw e
            Logger2.log("API FAILURE ${scope.javaClass.simpleName}",e.toString())
            // Every failure path other than cancellation, including the thrown ones above, reaches
            // errorCallback exactly once.
            errorCallback.invoke(e)
        }
    }
}
