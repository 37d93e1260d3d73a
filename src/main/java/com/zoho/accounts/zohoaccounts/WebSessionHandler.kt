/*
 * Fetches a short-lived temporary token for a signed-in user, then opens the accounts server's
 * close-account page in a custom tab with that token in the query.
 * getTempTokenAndOpenAuthorizedSession reuses a stored temp token while its expiry is still in the
 * future. Otherwise getTempToken posts the request object to the SSO token endpoint, using headers
 * built by getHeaderForTempToken, and stores a successful result with a four-minute expiry.
 * closeAccount then runs on the main dispatcher and either launches the page or reports the
 * token's error status to the callback.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zoho.accounts.zohoaccounts.IAMTokenCallback as TokenFetchCallback
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import java.net.URI
import java.net.URLDecoder
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class WebSessionHandler {

    /**
     * Only a token with OK status leads to a launch; any other status goes straight to onError,
     * and no tab is opened.
     */
    private fun closeAccount(
        context: Context,
        iamToken: IAMToken,
        tokenFetchCallback: TokenFetchCallback?,
        additionalParams: HashMap<String, String?>?,
    ) {
        if (iamToken.status == IAMErrorCodes.OK) {
            // The callback is stored on the shared SDK object before the tab opens, so each new
            // launch replaces the callback from an earlier one.
            IAMOAuth2SDKImpl.tokenCallback=tokenFetchCallback;
            val url=URLUtils.getAccountsUrl(context,IAMOAuth2SDKImpl.currentUser)

            val paramMap= HashMap<String,String?>()
            paramMap["temp_token"]= iamToken.token
            // Extra params are added after temp_token, so a "temp_token" key in additionalParams
            // overrides the fetched token.
            additionalParams?.let { paramMap.putAll(it) }

            val uri=URLUtils.appendParams(Uri.parse("$url/ssokit/closeaccount"),paramMap).toString()

            openInChromeTab(context,uri)
        }else{
            tokenFetchCallback?.onError(iamToken.status)
        }
    }

    suspend fun getTempTokenAndOpenAuthorizedSession(
        data: UserData,
        requestObject: JSONObject,
        context: Context,
        tokenFetchCallBack: TokenFetchCallback,
        uriParams:HashMap<String,String?>
    ) {
        val iid=data.userId

        // Reuse the stored temp token while it has not expired
        val tempToken=IAMOAuth2SDKImpl.dbHelper!!.getToken(iid,"TT")

        // A stored token whose expiry equals or precedes the current time is not reused, and a new
        // one is requested.
        if(tempToken.expiry >System.currentTimeMillis()){
            withContext(Dispatchers.Main) {
                closeAccount(context,IAMToken(tempToken),tokenFetchCallBack,uriParams)
            }
            return
        }

        // The state comes from the redirect URI's query: for a query of state=abc%20d the prefix
        // is stripped and the value decodes to "abc d"; with no query the state stays empty.
        val redirectUri: String? =requestObject.optString("redirect_uri")
        val query=redirectUri?.let { URI(it).query }
        var decodedState=""
        if(query!=null){
            val state=query.replace("state=","")
            decodedState=URLDecoder.decode(state,"UTF-8")
        }

        // saveDB is true here, so the fetched token is stored and can pass the expiry check above
        // on a later call.
        val token=getTempToken(context,data,requestObject,true,decodedState)
        withContext(Dispatchers.Main) {
            closeAccount(context,token,tokenFetchCallBack,uriParams)
        }
    }

    private suspend fun getTempToken(
        context: Context,
        data: UserData,
        requestObject: JSONObject?,
        saveDB: Boolean,
        state: String,
    ): IAMToken {
        val accounts_url = URLUtils.getAccountsUrl(context, IAMOAuth2SDKImpl.currentUser)
        val ssoEndPoint = "/api/v1/ssokit/token"
        val url = Uri.parse(accounts_url + ssoEndPoint).toString()

        // The body has the shape {"token": requestObject}.
        val innerObj=JSONObject().put("token",requestObject)
        val reqBody= innerObj.toString()

        val iamOAuth2SDK = IAMOAuth2SDKImpl.getInstance(context)
        val headerMap = getHeaderForTempToken(context, data)

        // Without an Authorization header no request is sent, and the result is an
        // invalid_authtoken error token.
        if (!headerMap.containsKey("Authorization")) {
            val cause = IAMErrorCodes.invalid_authtoken
            cause.cause=Throwable("Invalid header")
            return IAMToken(cause)
        }

        val networkUtil = NetworkingUtil.getInstance(context)
        val accessTokenResponse =
            networkUtil?.let { it ->
                var body =
                    (reqBody.toRequestBody(it.jsonMediaType))
                val jsonResponse = networkUtil.post(url, body, headerMap)
                jsonResponse
            }

        val jsonResponse=accessTokenResponse!!.json

        // Success needs a successful call, a "message" field, no "errors" field and a status_code
        // other than "500"; the message is the temp token itself.
        if(accessTokenResponse.success && jsonResponse.has("message") && !jsonResponse.has("errors") && !jsonResponse.optString("status_code").equals("500")){
            val tempToken=jsonResponse.optString("message")

            // Expiry is computed locally, not taken from the server: a call at 10:00:00 gives
            // 10:04:00 in epoch millis.
            val instance = Calendar.getInstance(Locale.ENGLISH)
            // Treat the temp token as valid for the next 4 minutes
            instance.add(Calendar.MINUTE,4)
            val expires_at=instance.timeInMillis
            val scopes="-1"

            // Save to DB
            if(saveDB){
                iamOAuth2SDK.insertOrUpdateTempTokenForClosingAccount(
                    data.userId,
                    scopes,
                    "TT",
                    tempToken,
                    expires_at,
                    "",
                    state)
            }

            val iamTempToken=InternalIAMToken(instance.timeInMillis,tempToken,"-1","AT")
            return IAMToken(iamTempToken)
        }else{
            //Handle error here
            if(jsonResponse==null){
                var cause = accessTokenResponse.errorCode
                if(cause==null){
                    cause=IAMErrorCodes.null_pointer_exception
                }
                cause.cause=accessTokenResponse.exception
                return IAMToken(cause)
            }
            // An error response whose message equals invalid_external_url's code maps to that
            // error; every other failure falls through to temp_token_not_available.
            if (jsonResponse.has("errors") && IAMErrorCodes.invalid_external_url.code==(jsonResponse.optString("message"))) {
                val cause=IAMErrorCodes.invalid_external_url
                cause.cause=Throwable("Temp Token not available")
                return IAMToken(cause)
            }
        }
        val cause=IAMErrorCodes.temp_token_not_available
        cause.cause=Throwable("Temp Token not available")
        return IAMToken(cause)
    }

    private suspend fun getHeaderForTempToken(
        context: Context,
        data: UserData
    ): MutableMap<String, String?> {
        val iamOAuth2SDK = IAMOAuth2SDKImpl.getInstance(context)

        val headerMap = iamOAuth2SDK.getHeader(data)

        val iamConfig= IAMConfig.getInstance()
        headerMap["X-Client-Id"]= iamConfig.clientId
        val newMap=Util.getDefaultHeaders(context)
        // Default headers are applied last, so on matching keys they replace both those from
        // getHeader and the X-Client-Id set above.
        headerMap.putAll(newMap)

        return headerMap
    }

    companion object {
        private var instance: WebSessionHandler? = null

        private fun openInChromeTab(context: Context,url:String){
            val intent = Intent(context, ChromeTabActivity::class.java)
            intent.putExtra("com.zoho.accounts.url",url)
            intent.putExtra("com.zoho.accounts.url.state.parameter",false)
            intent.putExtra("com.zoho.accounts.color",-2)
            // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ChromeTabUtil.launchIntent(context, intent)

        }
    }
}
