/*
 * Sends feedback form parts through the API client and reports success to the callback.
 */
package app.translate

import app.util.Logger2
import com.zoho.translate.networkhelpers.reponses.FeedbackResponse
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import okhttp3.Response

suspend fun sendFeedbackCoroutine(vm: TranslateViewModel, map: HashMap<String, RequestBody>, callback: (Boolean) -> Unit, viewModelScope: CoroutineScope): Any {
    try {
        // With no client instance, and below with a null result, it returns without calling the
        // callback.
        val apiCall = vm.apiClient.value.getInstance() ?: return Unit
        val result = apiCall.sendFeedbackMail(map)
        if (result != null) {
            val response: Response = result.raw()
            val body: FeedbackResponse? = result.body()
            if (response.isSuccessful && body != null) {
                Logger2.log("App Feedback", "Feedback Sent Successful")
            }
            // The callback gets the HTTP success flag even when the body is null; only the log
            // needs a body.
            callback(response.isSuccessful)
            return Unit
        } else {
            return Unit
        }
    } catch (e: Exception) {
        Logger2.log("API FAILURE ${viewModelScope::class.java.simpleName}", e.toString())
        callback(false)
        return Unit
    }
}
