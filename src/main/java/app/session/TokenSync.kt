/*
 * Turns a server response into a session token. Successful responses take anon_token for new
 * sessions and token otherwise; failures only trigger a settings reset for some statuses. run
 * returns the token, or null when the response failed.
 */
package app.session

import app.zennonix.sync.ApiResponse
import app.store.ZennonixTransactions
import app.store.DbSettingsReset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TokenSync(
    private val response: ApiResponse,
    private val requestSender: ZennonixRequestSender,
    private val sessionEvent: DeviceConfig
) {

    var token: String? = null

    suspend fun run():String? {
        if (response.isSuccess){
            val responseToken = if(sessionEvent.isNew){
                response.json.optString("anon_token")
            }else{
                response.json.optString("token")
            }
            token = responseToken
            // org.json optString gives an empty string for a missing key, so an absent token comes
            // back as empty and nothing is stored.
            if(responseToken.isNotEmpty()){
                ZennonixTransactions.runTransaction(requestSender.zennonixDB, SessionPurger(sessionEvent.also {
                    it.timestamp = System.currentTimeMillis()
                    it.name = responseToken
                }))
            }
        }else{
            // statuses 9 and 10 reset the stored settings
            if(response.status == 9 || response.status == 10){
                withContext(Dispatchers.IO) { DbSettingsReset(requestSender.zennonixResetManager).run() }
            }
        }
        return token
    }
}
