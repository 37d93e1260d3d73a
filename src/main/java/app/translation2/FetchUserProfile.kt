/*
 * Fetches the user profile and reports its message to onSuccess, or the HTTP message to onError.
 * When present, it then stores the conversation-summary availability in settings. The
 * featureAvailability → translateAI → conversationSummary chain stops quietly at the first null,
 * after onSuccess has already fired. Exceptions are only logged, so neither callback runs for
 * them.
 */
package app.translation2

import app.prefs.setFlagJob
import app.prefs.SettingsRepository
import app.util.Logger2
import com.zoho.translate.networkhelpers.reponses.GetUserProfileResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

suspend fun CoroutineScope.fetchUserProfile(service: TranslationRepository, onError:(String)-> Unit, onSuccess:(String)-> Unit) {
    val userDetails = service.connectivityChecker.getUserDetails()
    try {
        // A null client or response returns without calling either callback.
        val api2 = service.apiClient.getInstance(userDetails) ?: return
        val response = api2.getUserProfile() ?: return
        if (!response.raw().isSuccessful) {
            onError(response.raw().message)
            Logger2.log(("API FAILURE " + this.javaClass.simpleName), "Failed to fetch user profile: " + response.raw().message)
            return
        }
        val data = response.body() as GetUserProfileResponse? ?: return
        onSuccess(data.message)
        val featureAvailability = data.featureAvailability ?: return
        val translateAI = featureAvailability.translateAI ?: return
        val conversationSummaryUntil = translateAI.conversationSummary ?: return
        // If lazyHolder holds anything other than a SettingsRepository, this cast throws and the
        // catch only logs it.
        val prefs = service.lazyHolder.value as SettingsRepository
        // runBlocking holds the current thread until the flag is stored, so the log line below
        // follows the write.
        runBlocking { prefs.setFlagJob(conversationSummaryUntil) }
        Logger2.log("Feature Availability", "Conversation Summary " + "feature is available until: " + conversationSummaryUntil)
    } catch (e: Exception) {
        Logger2.log(("API FAILURE " + this.javaClass.simpleName), "" + e)
    }
}
