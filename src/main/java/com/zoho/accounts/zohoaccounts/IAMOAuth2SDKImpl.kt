package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.database.TokenTable
import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import com.zoho.accounts.zohoutil.coillib.ImageLoadingLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * The SDK: signs users in through the accounts page in a Custom Tab (or with a Google account),
 * keeps their tokens in the SDK's database and hands out fresh access tokens.
 */
class IAMOAuth2SDKImpl private constructor(@JvmField val context: Context) : IAMOAuth2SDK() {

    /** The tab that shows the accounts page, while it is open. */
    @JvmField
    var chromeTabActivity: ChromeTabActivity? = null

    val scopes: String?
        get() = IAMConfig.instance.scopes

    init {
        dbHelper = DBHelper.getInstance(context)
    }

    /**
     * Told the outcome of a Google sign-in.
     */
    interface LoginCallback {
        fun onLoginSuccess(iamToken: IAMToken)
        fun onLoginFailed(iamErrorCodes: IAMErrorCodes?)
    }

    /**
     * Sets the scopes every sign-in asks for and the app's name. The client, the redirect and
     * the accounts server come from the iam_* resources unless the app set them already.
     */
    override fun init(scopes: String, appName: String) {
        val config = IAMConfig.instance
        config.scopes = scopes
        config.appName = appName
        val res = context.resources
        if (config.clientId == null) config.clientId = res.getString(R.string.iam_client_id)
        if (config.clientSecret == null) config.clientSecret = res.getString(R.string.iam_client_secret)
        if (config.redirectUrl == null) config.redirectUrl = res.getString(R.string.iam_redirect_url)
        if (config.dcUrl == null) IAMConfig.Builder.setDcUrl(res.getString(R.string.iam_accounts_url))
    }

    override fun presentAccountChooser(activity: Activity, callback: IAMTokenCallback) {
        signIn(activity, callback, false)
    }

    /**
     * Opens the accounts sign-in page; the redirect back to the app finishes the sign-in (see
     * handleRedirection).
     */
    fun signIn(activity: Activity, callback: IAMTokenCallback?, isFallBack: Boolean?) {
        tokenCallback = callback
        callback?.onTokenFetchInitiated()
        openAccountsPage(activity, URLUtils.getLoginUrl(context, null).toString(), 0)
    }

    override fun signIn(activity: Activity) {
        signIn(activity, tokenCallback, false)
    }

    override fun presentSignUpScreen(activity: Activity, callback: IAMTokenCallback) {
        signUp(activity, callback)
    }

    /**
     * Opens the sign-up page of the selected data centre; once the account exists the page
     * goes on to the sign-in page, whose redirect signs the new user in.
     */
    fun signUp(activity: Activity, callback: IAMTokenCallback?) {
        tokenCallback = callback
        callback?.onTokenFetchInitiated()
        val model = IAMConfig.instance.selectedLoginModel
        val params = HashMap(model.signUpParams)
        params["serviceurl"] = URLUtils.getLoginUrl(context, null).toString()
        openAccountsPage(activity, URLUtils.appendParams(Uri.parse(model.signUpUrl), params).toString(), 1)
    }

    override fun signUp(activity: FragmentActivity, listener: IAMTokenCallback) {
        signUp(activity as Activity, listener)
    }

    override fun presentGoogleAccount(activity: Activity, callback: GoogleNativeSignInCallback, serverClientId: String) {
        googleLoginCallback = callback
        callback.onTokenFetchInitiated()
        loginCallback = object : LoginCallback {
            override fun onLoginSuccess(iamToken: IAMToken) {
                callback.onSuccess(iamToken)
            }

            override fun onLoginFailed(iamErrorCodes: IAMErrorCodes?) {
                callback.onError(iamErrorCodes ?: IAMErrorCodes.google_sign_in_failed)
            }
        }
        GoogleSignInActivity(activity, serverClientId).doSignInSignOut()
    }

    /**
     * Signs in with Google through the accounts page, when Google sign-in on the device fails.
     */
    fun presentIdpLoginScreen(activity: Activity, callback: IAMTokenCallback) {
        tokenCallback = callback
        openAccountsPage(activity, URLUtils.getLoginUrl(context, hashMapOf("provider" to "google")).toString(), 2)
    }

    override fun signInWithProvider(activity: Activity, listener: IAMTokenCallback, idpId: String) {
        tokenCallback = listener
        listener.onTokenFetchInitiated()
        openAccountsPage(activity, URLUtils.getLoginUrl(context, hashMapOf("provider" to idpId)).toString(), 0)
    }

    override fun switchAccount(activity: FragmentActivity, listener: IAMTokenCallback) {
        presentAccountChooser(activity, listener)
    }

    override fun addNewAccount(activity: FragmentActivity, listener: IAMTokenCallback) {
        addAccount(activity, listener)
    }

    fun addAccount(activity: Activity, listener: IAMTokenCallback) {
        signIn(activity, listener, false)
    }

    private fun openAccountsPage(activity: Activity, url: String, urlFor: Int) {
        val intent = Intent(activity, ChromeTabActivity::class.java)
        intent.putExtra("com.zoho.accounts.url", url)
        intent.putExtra("com.zoho.accounts.url_for", urlFor)
        intent.putExtra("com.zoho.accounts.color", -2)
        ChromeTabUtil.launchIntent(activity, intent)
    }

    /**
     * The state the accounts page hands back with its redirect: which flow started it.
     */
    override fun getRedirectUrl(context: Context, value: Int): String {
        val callback = tokenCallback ?: googleLoginCallback ?: object : IAMTokenCallback() {}
        return callback.buildRedirectPayload(context, value)
    }

    /**
     * Finishes a sign-in from the accounts page's redirect to the app (code, location and
     * accounts-server, or error), or the close-account page's redirect. The redirect activity and the tab are closed; the token
     * callback of the flow hears the outcome.
     */
    override fun handleRedirection(activity: Activity) {
        val uri = activity.intent?.data
        chromeTabActivity?.let {
            it.shouldNotifyCallback = false
            it.finish()
        }
        chromeTabActivity = null
        activity.finish()
        val key = flowOf(uri?.getQueryParameter("state"))
        if (uri == null) {
            notifyFailure(key, IAMErrorCodes.nodata)
            return
        }
        val error = uri.getQueryParameter("error")
        if (error != null) {
            notifyFailure(key, if (error == "access_denied") IAMErrorCodes.user_cancelled else Util.getErrorCode(error))
            return
        }
        // The close-account page's redirect carries the state getRedirectUrl gave that flow (WebSessionHandler): the
        // user's token is asked for again, and a closed account removes the user and tells the flow's callback
        // (HandleRedirectionLogoutCallBack).
        val callback = tokenCallback
        if (callback?.encryptedData != null && callback.encryptedData == uri.getQueryParameter("state")) {
            getCurrentUser()?.let { checkAndLogout(it, HandleRedirectionLogoutCallBack()) }
            return
        }
        val code = uri.getQueryParameter("code")
        if (code == null) {
            notifyFailure(key, IAMErrorCodes.nodata)
            return
        }
        val location = uri.getQueryParameter("location")
        val accountsServer = uri.getQueryParameter("accounts-server") ?: URLUtils.getAccountsUrl(context, null)
        val source = if (key == "GSignIn") "google" else null
        executor.execute {
            AccountsHandler.getInstance(context).fetchOauthAndLogin(code, location, accountsServer, key, source, emptyMap())
        }
    }

    private fun flowOf(state: String?): String {
        if (state != null && state.startsWith("b64e_")) {
            try {
                val json = JSONObject(String(Base64.decode(state.substring(5), Base64.NO_WRAP or Base64.URL_SAFE)))
                return when (json.optString("id")) {
                    "SIGN_UP" -> "SignUp"
                    "GNS" -> "GSignIn"
                    else -> "SignIn"
                }
            } catch (e: Exception) {
                LogUtil.logException(e)
            }
        }
        return "SignIn"
    }

    fun notifyFailure(key: String?, errorCode: IAMErrorCodes) {
        mainHandler.post {
            runBlocking { HandleFailureTokenCallbackCoroutine(key ?: "", errorCode).invokeSuspend() }
        }
    }

    /**
     * Called once a sign-in stored the user and its tokens.
     */
    fun finishLogin(data: UserData, token: IAMToken) {
        userData = data
        data.token = token
    }

    override fun getCurrentUser(): UserData? {
        if (IAMOAuth2SDKImpl.currentUser == null) {
            val zuid = PreferenceHelper.getValue(context, "current_user_zuid") ?: return null
            IAMOAuth2SDKImpl.currentUser = dbHelper!!.getUser(zuid)
        }
        return IAMOAuth2SDKImpl.currentUser
    }

    override fun setCurrentUser(user: UserData?) {
        IAMOAuth2SDKImpl.currentUser = user
        PreferenceHelper.saveValue(context, "current_user_zuid", user?.zuid ?: "")
    }

    fun getUser(zuid: String?): UserData? = zuid?.let { dbHelper!!.getUser(it) }

    fun getUserByZuid(zuid: String?): UserData? = getUser(zuid)

    /**
     * Opens the accounts sign-in page with the given hints (e.g. login_id) for the flow in
     * progress.
     */
    fun startLogin(activity: Activity, params: Map<String, String?>) {
        openAccountsPage(activity, URLUtils.getLoginUrl(context, params.filterValues { it != null }.mapValues { it.value!! }).toString(), 0)
    }

    /**
     * Signs a stored user in again once the device owner confirmed it (device lock): the user
     * becomes current and the callback gets the user's token.
     */
    fun signInUser(user: UserData, callback: IAMTokenCallback?) {
        setCurrentUser(user)
        getToken(user, callback ?: object : IAMTokenCallback() {})
    }

    override fun isLoggedIn(): Boolean {
        val user = getCurrentUser() ?: return false
        return dbHelper!!.getToken(user.zuid, "RT").token != null
    }

    override fun isUserSignedIn(): Boolean = isLoggedIn()

    fun checkUserData(data: UserData) {
        requireNotNull(data.zuid) { "UserData without ZUID" }
    }

    /**
     * The user's access token, refreshed when needed. Blocks: call it off the main thread.
     */
    override fun getToken(user: UserData): IAMToken {
        checkUserData(user)
        val token = AccountsHandler.getInstance(context).fetchToken(user, false, false)
        handleTokenResult(user, token)
        return token
    }

    override fun getToken(user: UserData, callback: IAMTokenCallback) {
        callback.onTokenFetchInitiated()
        executor.execute {
            val token = AccountsHandler.getInstance(context).fetchToken(user, false, false)
            mainHandler.post { handleTokenResult(user, token, callback) }
        }
    }

    fun getTokenForUser(user: UserData, callback: IAMTokenCallback) = getToken(user, callback)

    override fun requestToken(user: UserData, token: IAMToken?, listener: IAMTokenCallback) {
        if (token != null && token.isValid) listener.onSuccess(token) else getToken(user, listener)
    }

    override fun getAccessToken(user: UserData, scope: String?): String? = getToken(user).token

    /**
     * A token for the current user (or the given one), for calls made in the SDK's own name.
     */
    fun getOAuthToken(user: UserData?): IAMToken {
        val data = user ?: getCurrentUser() ?: return IAMToken(IAMErrorCodes.no_user)
        return AccountsHandler.getInstance(context).fetchToken(data, false, false)
    }

    fun getHeader(data: UserData): MutableMap<String, String?> {
        val headers = HashMap<String, String?>()
        val token = getOAuthToken(data)
        if (token.status == IAMErrorCodes.OK) {
            headers["Authorization"] = "Zoho-oauthtoken " + token.token
        }
        return headers
    }

    fun handleTokenResult(user: UserData?, token: IAMToken?) {
        if (token != null && token.status == IAMErrorCodes.OK) {
            user?.token = token
        }
    }

    fun handleTokenResult(user: UserData?, token: IAMToken?, callback: IAMTokenCallback?) {
        handleTokenResult(user, token)
        when {
            token == null -> callback?.onError(IAMErrorCodes.general_error)
            token.status == IAMErrorCodes.OK -> callback?.onSuccess(token)
            else -> callback?.onError(token.status)
        }
    }

    override fun handleToken(user: UserData, token: IAMToken?, callback: IAMTokenCallback?) {
        if (token != null && token.isValid) {
            setCurrentUser(user)
            callback?.onSuccess(token)
        } else if (callback != null) {
            callback.onTokenFetchInitiated()
            executor.execute {
                val refreshed = AccountsHandler.getInstance(context).fetchToken(user, false, false)
                mainHandler.post {
                    if (refreshed.status == IAMErrorCodes.OK) setCurrentUser(user)
                    handleTokenResult(user, refreshed, callback)
                }
            }
        } else {
            getToken(user, callback ?: object : IAMTokenCallback() {
                override fun onSuccess(currentUser: IAMToken?) {
                    setCurrentUser(user)
                }
            })
        }
    }

    /**
     * Refreshes the token even when the stored one is still valid: a session revoked at the
     * server shows up here, and the user is signed out.
     */
    override fun checkAndLogout(user: UserData, callback: CheckAndLogoutCallBack) {
        GlobalScope.launch(Dispatchers.Main) {
            CheckAndLogoutTask(this@IAMOAuth2SDKImpl, user, callback).invoke()
        }
    }

    /** The blocking form: the same check, and a session the server no longer takes signs the user out as in the other. */
    override fun checkAndLogout(user: UserData): IAMToken = runBlocking(Dispatchers.IO) {
        checkAndLogoutInvalidToken(user).also {
            SendTokenToAppForCheckAndLogout(it, this@IAMOAuth2SDKImpl, user, "invalid_token", object : CheckAndLogoutCallBack {}).run()
        }
    }

    fun sendTokenToApp(data: UserData, token: IAMToken, action: SendTokenToAppForCheckAndLogout) {
        handleTokenResult(data, token)
        action.run()
    }

    /**
     * Revokes the user's session at the server and removes the user from the device.
     */
    override fun logoutAndRemove(user: UserData, listener: OnLogoutListener) {
        revokeAndThen(user, listener) { removeUser(user) }
    }

    /**
     * Revokes the user's session at the server; the user stays on the device, signed out.
     */
    override fun logout(currentUser: UserData, listener: OnLogoutListener) {
        revokeAndThen(currentUser, listener) {
            dbHelper!!.deleteToken(currentUser.zuid, "AT")
            dbHelper!!.deleteToken(currentUser.zuid, "RT")
            if (getCurrentUser()?.zuid == currentUser.zuid) setCurrentUser(null)
        }
    }

    private fun revokeAndThen(user: UserData, listener: OnLogoutListener, done: () -> Unit) {
        val refreshToken = dbHelper!!.getToken(user.zuid, "RT").token
        executor.execute {
            AccountsHandler.getInstance(context).revokeRefreshToken(user.location, refreshToken, object : OnLogoutListener {
                override fun onLogoutSuccess() {
                    done()
                    mainHandler.post { listener.onLogoutSuccess() }
                }

                override fun onLogoutError() {
                    mainHandler.post { listener.onLogoutError() }
                }
            })
        }
    }

    override fun removeUser(currentUser: UserData) {
        dbHelper!!.deleteUser(currentUser.zuid)
        if (getCurrentUser()?.zuid == currentUser.zuid) setCurrentUser(null)
    }

    /**
     * Keeps the temporary token the close-account page is opened with.
     */
    fun insertOrUpdateTempTokenForClosingAccount(zuid: String, scopes: String, type: String, token: String, expiry: Long, apiDomain: String, state: String) {
        val tokenDao = DBHelper.db.tokenDao()
        if (tokenDao.getToken(zuid, type) == null) {
            tokenDao.insertToken(TokenTable(zuid, token, scopes, expiry, type, apiDomain).also { it.state = state })
        } else {
            tokenDao.updateTokenFields(expiry, zuid, token, state)
        }
    }

    override fun updateCredentials(CLIENT_ID: String, CLIENT_SECRET: String) {
        IAMConfig.instance.clientId = CLIENT_ID
        IAMConfig.instance.clientSecret = CLIENT_SECRET
    }

    override fun clearCache() {
        ImageLoadingLibrary().clearCache(context)
    }

    override fun setDebugMode(isDebugging: Boolean) {
        IAMConfig.instance.debugMode = isDebugging
    }

    override suspend fun refreshUser(user: UserData): Any? = fetchUserInfo(user)

    /**
     * Reads the user's profile again and stores it; the updated user, or null when the server
     * could not be asked.
     */
    override suspend fun fetchUserInfo(user: UserData): Any? = withContext(Dispatchers.IO) {
        val token = getOAuthToken(user)
        if (token.status != IAMErrorCodes.OK) return@withContext null
        var result: UserData? = null
        val internal = InternalIAMToken(token.expiry, token.token, user.scopes, "AT")
        AccountsHandler.getInstance(context).fetchUserInfo(user.accountsBaseURL, user.location, internal, object : UserData.UserFetchListener {
            override fun onSuccess(data: UserData) {
                dbHelper!!.addUser(data)
                result = data
            }

            override fun onFailed(errorCode: IAMErrorCodes) {
                if (errorCode == IAMErrorCodes.user_already_logged_in) result = user
            }
        })
        result
    }

    companion object {
        /** The callback of the sign-in, sign-up or token fetch in progress. */
        @JvmField
        var tokenCallback: IAMTokenCallback? = null

        /** The callback of the Google sign-in in progress. */
        @JvmField
        var googleLoginCallback: GoogleNativeSignInCallback? = null

        @JvmField
        var loginCallback: LoginCallback? = null

        /** Also told of every completed sign-in. */
        @JvmField
        var tokenFetchListener: IAMTokenCallback? = null

        @JvmField
        var mRedirectCallback: IAMTokenCallback? = null

        /** The user the last sign-in completed for. */
        @JvmField
        var userData: UserData? = null

        @JvmField
        var currentUser: UserData? = null

        @JvmField
        var dbHelper: DBHelper? = null

        /** One lock per ZUID, so that forced refreshes of a user do not overlap. */
        @JvmField
        val userMutexes: MutableMap<String, Mutex> = ConcurrentHashMap()

        private val executor = Executors.newCachedThreadPool()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private var instance: IAMOAuth2SDKImpl? = null

        @Synchronized
        fun getImpl(context: Context): IAMOAuth2SDKImpl {
            return instance ?: IAMOAuth2SDKImpl(context.applicationContext ?: context).also { instance = it }
        }

        fun getInstance(context: Context): IAMOAuth2SDKImpl = getImpl(context)

        /**
         * Hands the token of a completed sign-in to the flow's callback on the main thread:
         * the Google callback for a Google sign-in, else the given callback.
         */
        @JvmStatic
        fun notifySuccess(key: String?, token: IAMToken, callback: IAMTokenCallback?) {
            mainHandler.post {
                val google = googleLoginCallback
                if ((key == "GSignIn" || key == "GSignUp") && google != null) {
                    google.onSuccess(token)
                } else {
                    callback?.onSuccess(token)
                }
                tokenFetchListener?.onSuccess(token)
            }
        }
    }
}
