/*
 * Keeps the SDK's tokens current and signs users in through blocking HTTP calls to the accounts
 * server. A sign-in goes fetchOauthAndLogin → post → errorOf → accessTokenOf → fetchUserInfo, and
 * the user fetch listener finishes it. fetchToken reads the stored refresh and access tokens
 * through DBHelper, returns the cached access token when it is still valid, and otherwise
 * refreshes it and saves it with updateAccessToken. One instance, kept in the companion and
 * holding the application context, serves every caller.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import java.util.UUID

/**
 * Talks to the accounts server on behalf of the SDK: exchanges an authorization code for tokens,
 * refreshes and revokes them, and reads the user's profile. Its calls block: run them off the
 * main thread.
 */
class AccountsHandler private constructor(@JvmField val context: Context) {

    /**
     * Tokens are stored per user ZUID and type: "RT" for the refresh token, "AT" for the access
     * token.
     */
    private val dbHelper: DBHelper = DBHelper.getInstance(context)

    /**
     * The user's access token, refreshed with the stored refresh token when it has expired (or
     * always, with forceRefresh). enhance asks for the scopes configured now instead of the ones
     * first granted.
     */
    fun fetchToken(data: UserData, forceRefresh: Boolean, enhance: Boolean): IAMToken {
        val zuid = data.zuid ?: return IAMToken(IAMErrorCodes.no_user)
        val refreshToken = dbHelper.getToken(zuid, "RT")
        // DBHelper.getToken returns a token with a null value when nothing is stored, so a missing
        // refresh token reads as no signed-in user.
        if (refreshToken.token == null) {
            return IAMToken(IAMErrorCodes.no_user)
        }
        val accessToken = dbHelper.getToken(zuid, "AT")
        // A cached token is reused only if it stays valid for more than one more minute. For
        // example, an expiry 30,000 ms from now is refreshed, while one 120,000 ms away is
        // returned as it is.
        if (!forceRefresh && !enhance && accessToken.token != null && accessToken.expiry > System.currentTimeMillis() + 60_000L) {
            return IAMToken(accessToken).also { it.zuid = zuid }
        }
        // Only the network path below is refused on the main thread; a valid cached token is still
        // returned there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return IAMToken(IAMErrorCodes.main_thread_exception)
        }
        val config = IAMConfig.instance
        // Null values such as a missing client secret are dropped in post before the request is
        // sent.
        val params = hashMapOf(
            "grant_type" to "refresh_token",
            "refresh_token" to refreshToken.token,
            "client_id" to config.clientId,
            "client_secret" to config.clientSecret,
            "redirect_uri" to config.redirectUrl,
        )
        if (enhance) {
            params["scope"] = config.scopes
        }
        val response = post(URLUtils.getAccountsUrl(context, data) + "/oauth/v2/token", params)
        val error = errorOf(response)
        if (error != null) {
            return IAMToken(error)
        }
        // The saved scopes are the configured ones when enhancing, otherwise those recorded with
        // the refresh token.
        val newToken = accessTokenOf(response, if (enhance) config.scopes else refreshToken.scopes)
        // DBHelper.addToken replaces the user's existing "AT" row instead of adding a second one.
        updateAccessToken(zuid, newToken)
        return IAMToken(newToken).also { it.zuid = zuid }
    }

    fun getToken(data: UserData?, forceRefresh: Boolean, enhance: Boolean): IAMToken? {
        return if (data == null) null else fetchToken(data, forceRefresh, enhance)
    }

    /**
     * A forced refresh for the reason is due when none was made in the last minute.
     */
    fun shouldForceToken(data: UserData, reason: ForceTokenReason): Boolean {
        val zuid = data.zuid ?: return false
        val last = dbHelper.getForceTokenTime(zuid, reason.name)
        // getForceTokenTime gives 0 when nothing is recorded, so the first request for a reason is
        // always due.
        return System.currentTimeMillis() - last > 60_000L
    }

    fun updateAccessToken(zuid: String, token: InternalIAMToken) {
        dbHelper.addToken(token.expiry, zuid, token.scopes, "AT", token.token, token.apiDomain)
    }

    /**
     * Revokes the refresh token at the server; the listener hears whether the server was
     * reached.
     */
    fun revokeRefreshToken(location: String?, refreshToken: String?, listener: IAMOAuth2SDK.OnLogoutListener?) {
        // With no refresh token there is nothing to revoke, and the logout is reported as a
        // success.
        if (refreshToken == null) {
            listener?.onLogoutSuccess()
            return
        }
        val user = IAMOAuth2SDKImpl.currentUser
        // The current user's accounts URL is used only when its location matches; otherwise the
        // URL is resolved with no user.
        val url = URLUtils.getAccountsUrl(context, if (user?.location == location) user else null) + "/oauth/v2/token/revoke"
        val response = post(url, hashMapOf("token" to refreshToken))
        // Only a missing JSON body, or a network error that carries an exception, counts as
        // failure. A JSON reply holding a server error still reports success.
        if (response.json == null || response.errorCode == IAMErrorCodes.NETWORK_ERROR && response.exception != null) {
            listener?.onLogoutError()
        } else {
            listener?.onLogoutSuccess()
        }
    }

    /**
     * Exchanges the authorization code the accounts page redirected with for tokens, then reads
     * the user's profile and signs the user in (see FetchOauthAndLoginUserFetchListener). key
     * names the flow ("SignIn", "SignUp", "GSignIn") whose callback hears the outcome.
     */
    fun fetchOauthAndLogin(code: String, location: String?, accountsServer: String, key: String, source: String?, extraParams: Map<String, String>) {
        val sdk = IAMOAuth2SDKImpl.getInstance(context)
        val config = IAMConfig.instance
        val params = hashMapOf(
            "grant_type" to "authorization_code",
            "code" to code,
            "client_id" to config.clientId,
            "client_secret" to config.clientSecret,
            "redirect_uri" to config.redirectUrl,
        )
        // Extra parameters go in after the defaults, so a key of the same name overrides them.
        params.putAll(extraParams)
        val response = post("$accountsServer/oauth/v2/token", params)
        val error = errorOf(response)
        if (error != null) {
            sdk.notifyFailure(key, error)
            return
        }
        val json = response.json
        val refreshToken = json.optString("refresh_token")
        // optString returns an empty string when the key is absent, so a reply without a refresh
        // token fails here.
        if (refreshToken.isEmpty()) {
            sdk.notifyFailure(key, IAMErrorCodes.invalid_json_response)
            return
        }
        // The scopes come from the reply's "scope", else the configured scopes, else an empty
        // string.
        val accessToken = accessTokenOf(response, json.optString("scope", config.scopes ?: ""))
        val listener = FetchOauthAndLoginUserFetchListener(
            source, sdk, refreshToken, accessToken, UUID.randomUUID().toString(), key, location
        )
        fetchUserInfo(accountsServer, location, accessToken, listener)
    }

    /**
     * Reads the profile of the token's user from the accounts server.
     */
    fun fetchUserInfo(accountsServer: String, location: String?, accessToken: InternalIAMToken, listener: UserData.UserFetchListener) {
        val headers = Util.getDefaultHeaders(context)
        headers["Authorization"] = "Zoho-oauthtoken " + accessToken.token
        val response = NetworkingUtil.getInstance(context)!!.get("$accountsServer/oauth/user/info", headers)
        val error = errorOf(response)
        if (error != null) {
            listener.onFailed(error)
            return
        }
        val json = response.json
        // An empty ZUID becomes null, which skips the already-signed-in check below.
        val zuid = json.optString("ZUID").ifEmpty { null }
        val email = json.optString("Email")
        val current = zuid?.let { dbHelper.getUser(it) }
        // A user stored with a refresh token is refused, and the ZUID travels in the error's
        // extra.
        if (current != null && dbHelper.getToken(zuid, "RT").token != null) {
            val alreadyLoggedIn = IAMErrorCodes.user_already_logged_in
            alreadyLoggedIn.extra = zuid
            listener.onFailed(alreadyLoggedIn)
            return
        }
        // The display name falls back to the email when the reply has none.
        val user = UserData(zuid, email, json.optString("Display_Name", email), location, accountsServer, accessToken.scopes)
        user.firstName = json.optString("First_Name")
        user.lastName = json.optString("Last_Name")
        listener.onSuccess(user)
    }

    /**
     * Signs in with the server auth code Google's authorization gave for this app's server
     * client.
     */
    fun getAuthTokenForGoogleNative(serverAuthCode: String, activity: Activity, loginCallback: IAMOAuth2SDKImpl.LoginCallback?) {
        val accountsServer = URLUtils.getAccountsUrl(context, null)
        // The exchange blocks, so it runs on its own thread, and its outcome arrives through the
        // "GSignIn" notifications.
        Thread {
            fetchOauthAndLogin(serverAuthCode, null, accountsServer, "GSignIn", "google", mapOf("provider" to "google"))
        }.start()
    }

    private fun post(url: String, params: Map<String, String?>): IAMNetworkResponse {
        val headers = Util.getDefaultHeaders(context)
        // Null values are filtered out first, which is what lets the unchecked cast to a non-null
        // map hold.
        @Suppress("UNCHECKED_CAST")
        return NetworkingUtil.getInstance(context)!!.post(url, params.filterValues { it != null } as Map<String, String>, headers)
    }

    private fun errorOf(response: IAMNetworkResponse): IAMErrorCodes? {
        val json = response.json
        if (json == null) {
            // With no JSON, the response's own code is used (or iam_network_response_error),
            // carrying its exception if there is one and keeping the code's earlier throwable if
            // not.
            val code = response.errorCode ?: IAMErrorCodes.iam_network_response_error
            code.throwable = response.exception ?: code.throwable
            return code
        }
        val error = json.optString("error")
        if (error.isNotEmpty()) {
            return Util.getErrorCode(error)
        }
        // A JSON reply with no "error" field still fails when the response is marked unsuccessful,
        // falling back to NETWORK_ERROR.
        return if (response.success) null else response.errorCode ?: IAMErrorCodes.NETWORK_ERROR
    }

    private fun accessTokenOf(response: IAMNetworkResponse, scopes: String?): InternalIAMToken {
        val json = response.json
        // The lifetime is in seconds and defaults to 3600, so a missing value gives an expiry of
        // now + 3,600,000 ms.
        val expiresIn = json.optLong("expires_in", 3600L)
        return InternalIAMToken(
            System.currentTimeMillis() + expiresIn * 1000L,
            json.optString("access_token"),
            scopes,
            "AT",
            json.optString("api_domain")
        )
    }

    companion object {
        private var instance: AccountsHandler? = null

        /**
         * This throws until getInstance has been called once.
         */
        val context: Context
            get() = instance!!.context

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AccountsHandler {
            // Only the first caller's context is kept, preferring its application context; later
            // contexts are ignored.
            return instance ?: AccountsHandler(context.applicationContext ?: context).also { instance = it }
        }

        fun getHandler(context: Context): AccountsHandler = getInstance(context)
    }
}
