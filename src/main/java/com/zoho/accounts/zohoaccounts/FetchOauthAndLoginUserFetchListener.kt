package com.zoho.accounts.zohoaccounts

/**
 * User-fetch completion callback for the login flow.
 *
 * On success, rejects users other than the configured one, otherwise stores
 * the user and its tokens via [DBHelper] / [AccountsHandler] and forwards the
 * access token under [key]. On failure, an already logged-in user gets its
 * token fetched again; any other error is reported under [key].
 *
 * @param source value stored on the fetched user.
 * @param iamOAuth2SDK owning SDK instance.
 * @param refreshToken the new refresh token.
 * @param accessToken newly fetched access token.
 * @param csrfToken token stored as the user's `CS` token.
 * @param key per-call key for the callback registry.
 * @param location passed along when revoking the refresh token.
 */
class FetchOauthAndLoginUserFetchListener(
    private val source: String?,
    private val iamOAuth2SDK: IAMOAuth2SDKImpl,
    private val refreshToken: String,
    private val accessToken: InternalIAMToken,
    private val csrfToken: String,
    private val key: String,
    private val location: String?,
) : UserData.UserFetchListener {
    override fun onSuccess(data: UserData) {
        data.source = source
        val callback = IAMOAuth2SDKImpl.tokenCallback
        val config = IAMConfig.instance
        val allowedUser = config.allowedUser
        val context = iamOAuth2SDK.context
        // Only an allowed user that is set gives a restriction; the login id is compared ignoring
        // case.
        if (config.isUserRestricted && allowedUser != null && !allowedUser.equals(data.loginId, ignoreCase = true)) {
            // The new refresh token is revoked before reporting, so a rejected login leaves no
            // live grant behind.
            AccountsHandler.getInstance(context).revokeRefreshToken(data.location, refreshToken, null)
            iamOAuth2SDK.notifyFailure(key, IAMErrorCodes.UNAUTHORISED_USER)
        } else {
            val zuid = data.zuid
            if (zuid == null) {
                iamOAuth2SDK.notifyFailure(key, Util.getErrorCode("ZUID is null from User info - checkAddAndLoginUser"))
            } else {
                val token = accessToken.token
                val apiDomain = accessToken.apiDomain
                // The user row must exist before the status update and the token rows below, which
                // are keyed by this zuid.
                IAMOAuth2SDKImpl.dbHelper!!.addUser(data)
                checkNotNull(IAMOAuth2SDKImpl.dbHelper)
                val userTable = DBHelper.db.userDao().getUserByZuid(zuid)
                if (userTable != null) {
                    // Status 1 is set on the stored row and written back through the DAO.
                    userTable.k = 1
                    DBHelper.db.userDao().updateUser(userTable)
                }
                IAMOAuth2SDK.getInstance(context).setCurrentUser(data)
                // Refresh and CS tokens are stored with expiry -1; only the access token carries a
                // real expiry and API domain.
                IAMOAuth2SDKImpl.dbHelper!!.addToken(-1L, zuid, data.scopes, "RT", refreshToken, "")
                IAMOAuth2SDKImpl.dbHelper!!.addToken(accessToken.expiry, zuid, data.scopes, "AT", token, apiDomain)
                // The CS token uses the SDK's scopes, not the user's.
                IAMOAuth2SDKImpl.dbHelper!!.addToken(-1L, zuid, iamOAuth2SDK.scopes, "CS", csrfToken, "")
                DBHelper.getInstance(context).updateVersionCode(Util.getVersionCode(context), zuid)
                AccountsHandler.getInstance(context).updateAccessToken(zuid, accessToken)
                // Notified only when someone is listening; the login still finishes below.
                if (callback != null || IAMOAuth2SDKImpl.tokenFetchListener != null) {
                    val iamToken = IAMToken(accessToken)
                    iamToken.zuid = zuid
                    IAMOAuth2SDKImpl.notifySuccess(key, iamToken, callback)
                }
            }
        }
        // Runs on every path, including the restricted-user and null-zuid failures.
        iamOAuth2SDK.finishLogin(data, IAMToken(accessToken))
    }

    override fun onFailed(errorCode: IAMErrorCodes) {
        if (errorCode == IAMErrorCodes.user_already_logged_in) {
            // The duplicate login's refresh token is revoked; the existing user's token is fetched
            // again instead.
            AccountsHandler.getInstance(iamOAuth2SDK.context).revokeRefreshToken(location, refreshToken, null)
            val user = iamOAuth2SDK.getUser(errorCode.extra)
            // When the user stored under the error's extra is not found, nothing is reported under
            // the key.
            if (user != null) {
                iamOAuth2SDK.getTokenForUser(
                    user,
                    FetchOauthAndLoginOnFailedCallback(iamOAuth2SDK, user, key, errorCode)
                )
            }
        } else {
            iamOAuth2SDK.notifyFailure(key, errorCode)
        }
    }

}
