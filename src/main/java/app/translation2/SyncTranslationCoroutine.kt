/*
 * Deletes a translation on the server by its remote id. It removes the matching local details row
 * only when that server call succeeds.
 */
package app.translation2

import app.util.Logger2
import com.zoho.translate.database.models.TranslatedData
import kotlinx.coroutines.CoroutineScope

class SyncTranslationCoroutine(private val repository: TranslationRepository, private val data: TranslatedData) {
    suspend fun invoke(scope: CoroutineScope) {
        val userDetails = repository.authManager.fetchUserDetails()
        if (userDetails == null) {
            Logger2.log("Authentication ${scope.javaClass.simpleName}"," Authentication failed as required data is null on fetching token")
            return
        }
        // Records without a remote id are skipped: neither the server nor the local row is
        // touched.
        val remoteId = data.translationDetails.remoteTranslationId ?: return
        try {
            val saveTranslationResponse = repository.getApiClient().getInstance(userDetails) ?: return
            saveTranslationResponse.deleteTranslation(remoteId)?.let { response ->
                if (response.raw().isSuccessful) {
                    // The local delete follows the server one, so a failed or unsuccessful request
                    // keeps the row.
                    repository.translationDetailsDao.deleteTranslationDetailsWithId(data.translationDetails._id)
                }
            }
        } catch (e: Exception) {
            Logger2.log("API FAILURE ${scope.javaClass.simpleName}",e.toString())
        }
    }
}
