/*
 * Wraps one IAMOAuth2SDK instance to sign users in, keep their access token usable, sign them out
 * and cache their profile photo. Construction joins every service scope list into one
 * comma-separated string and passes it, with the app name, to the SDK's init; every later call
 * depends on that setup. The three sign-in paths (account chooser, sign-up screen, Google native
 * sign-in) all end in onTokenFetchCompleted, which pairs the token with the signed-in user's base
 * domain and starts the profile photo download. Token reads call getToken and, on error codes that
 * mean the session is invalid, fall back to checkAndLogout. That call either keeps the user with a
 * fresh token or reports a logout.
 */
package com.zoho.translate.zohologin

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack
import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes
import com.zoho.accounts.zohoutil.coillib.ImageLoadingLibrary
import com.zoho.translate.R
import android.util.Log
import com.zoho.translate.utils.StorageUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Hilt injects the application context, so the SDK singleton and string lookups are tied to the
 * application and not to an activity. storageUtils supplies the folder and the JPEG writer used
 * for profile pictures.
 */
class ZLoginHelper @Inject constructor(
    @ApplicationContext val mContext: Context,
    val storageUtils: StorageUtils
) {

    /**
     * Each list holds the OAuth scope names for one service. Only the WorkDrive and CRM lists are
     * public; the rest are read only when Scopes is built.
     */
    private val ZOHO_SCANNER_SERVICE_SCOPES: ArrayList<String> = arrayListOf("Scanner.scanner.ALL")
    private val ZOHO_TRANSLATE_SERVICE_SCOPES: ArrayList<String> =
        arrayListOf("Translate.translate.ALL")
    val ZOHO_WORKDRIVE_SCOPES: ArrayList<String> =
        arrayListOf("WorkDrive.team.ALL", "WorkDrive.workspace.ALL", "WorkDrive.files.ALL")
    private val ZOHO_SIGN_SCOPES: ArrayList<String> =
        arrayListOf("ZohoSign.documents.ALL", "ZohoSign.account.ALL", "ZohoSign.setup.ALL")
    val ZOHO_CRM_SCOPES: ArrayList<String> =
        arrayListOf(
            "ZohoCRM.modules.leads.all",
            "ZohoCRM.modules.contacts.all",
            "ZohoCRM.modules.attachments.all",
            "ZohoCRM.org.all"
        )
    private val ZOHO_PAYMENTS_SCOPES: ArrayList<String> =
        arrayListOf("ZohoPayments.MobileSubscription.READ", "ZohoPayments.MobileSubscription.CREATE")
    private val ZOHO_SHEET_SCOPES: ArrayList<String> =
        arrayListOf("ZohoSheet.clientAPI.READ", "ZohoSheet.clientAPI.UPDATE")
    private val ZOHO_NOTEBOOK_SCOPES: ArrayList<String> =
        arrayListOf("Notebook.notebook.ALL")
    private val ZOHO_EXPENSE_SCOPES: ArrayList<String> =
        arrayListOf("ZohoExpense.fullaccess.ALL")
    private val ZOHO_SEARCH_SCOPES: ArrayList<String> =
        arrayListOf("ZohoSearch.securesearch.READ")
    private val ZOHO_MAIL_SCOPES: ArrayList<String> =
        arrayListOf("ZohoMail.accounts.READ")
    private val ZOHO_ONE_SCOPES: ArrayList<String> =
        arrayListOf("One.OrgsAPI.READ")
    private val ZOHO_AAASERVER_SCOPES: ArrayList<String> =
        arrayListOf("AaaServer.profile.READ")
    private val ZOHO_MOBILESYNC_SCOPES: ArrayList<String> =
        arrayListOf("MobileSync.mobilesync.ALL")

    /**
     * Must stay below every scope list, because Kotlin runs property initializers in the order
     * they appear and the lists would still be null here otherwise. Each list is joined with
     * commas, and the per-service strings are joined again with commas. The result is one flat
     * list in the order added here, with the scanner scope last even though it is declared first.
     */
    private val Scopes = mutableListOf<String>().apply {
        add(ZOHO_TRANSLATE_SERVICE_SCOPES.joinToString(","))
        add(ZOHO_WORKDRIVE_SCOPES.joinToString(","))
        add(ZOHO_SIGN_SCOPES.joinToString(","))
        add(ZOHO_CRM_SCOPES.joinToString(","))
        add(ZOHO_PAYMENTS_SCOPES.joinToString(","))
        add(ZOHO_SHEET_SCOPES.joinToString(","))
        add(ZOHO_NOTEBOOK_SCOPES.joinToString(","))
        add(ZOHO_EXPENSE_SCOPES.joinToString(","))
        add(ZOHO_SEARCH_SCOPES.joinToString(","))
        add(ZOHO_MAIL_SCOPES.joinToString(","))
        add(ZOHO_ONE_SCOPES.joinToString(","))
        add(ZOHO_AAASERVER_SCOPES.joinToString(","))
        add(ZOHO_MOBILESYNC_SCOPES.joinToString(","))
        add(ZOHO_SCANNER_SERVICE_SCOPES.joinToString(","))
    }.joinToString(",")

    /**
     * The lazy block runs at most once per helper. Its first access is the init block below, so
     * the instance exists before any method runs.
     */
    val iamOAuth2SDK: IAMOAuth2SDK by lazy {
        IAMOAuth2SDK.getInstance(mContext)
    }

    /**
     * Runs after all property initializers above, so Scopes is already complete when it is handed
     * to the SDK together with the app name.
     */
    init {
        iamOAuth2SDK.init(Scopes, mContext.getString(R.string.app_name))
    }

    /**
     * For each logout call, exactly one of these methods is called.
     */
    interface LogoutListener {
        fun onLogoutSuccess()
        fun onLogoutFailure()
    }

    /**
     * onTokenFetchInitiated is forwarded as soon as the SDK starts fetching. On success, the token
     * and the base domain are both non-null.
     */
    interface LoginListener {
        fun onLoginSuccess(token: String, baseDomain: String)
        fun onLoginFailure(iamErrorCodes: IAMErrorCodes?)
        fun onTokenFetchInitiated()
    }

    interface AccessTokenFetchListener {
        fun onSuccess(token: String?)
        fun onFailure(error: IAMErrorCodes?)
    }

    /**
     * getAccessToken treats the returned token as usable only when its status is OK and its token
     * is non-null.
     */
    suspend fun checkAndLogout(currentUser: UserData): IAMToken {
        return iamOAuth2SDK.checkAndLogout(currentUser)
    }

    /**
     * logoutUser maps to a failure. retainUser maps to success only when both the new token and
     * the user's base domain are present.
     */
    fun checkAndLogout(fetchUserDetailsListener: FetchUserDetailsListener) {
        val iamOAuth2SDK = iamOAuth2SDK
        val currentUser = iamOAuth2SDK.currentUser
        if (currentUser != null) {
            iamOAuth2SDK.checkAndLogout(
                currentUser,
                object : CheckAndLogoutCallBack {
                    override fun logoutUser() {
                        fetchUserDetailsListener.onFailure("User logged out")
                    }

                    override fun retainUser(iamToken: IAMToken?) {
                        val token = iamToken?.token
                        val baseDomain = currentUser.dclData?.baseDomain
                        if (token != null && baseDomain != null) fetchUserDetailsListener.onSuccess(
                            UserDetails(token, baseDomain, HashMap<String, String>())
                        ) else fetchUserDetailsListener.onFailure("BaseDomain is null")
                    }

                }
            )
        }
    }

    /**
     * Returns null when the user has no base domain, when getToken gives null, when the status is
     * outside the handled codes, or when the re-check does not return OK with a token. Example:
     * getToken gives INVALID_OAUTHTOKEN, checkAndLogout returns OK with token "t2", and the result
     * is UserDetails("t2", the base domain read below, an empty map).
     */
    suspend fun getAccessToken(): UserDetails? {
        var user: UserDetails? = null
        val userData = iamOAuth2SDK.currentUser
        if (userData == null) {
            var failure = false
            getAccessToken(object : FetchUserDetailsListener {
                override fun onSuccess(bdtData: UserDetails) {
                    TODO("Not yet implemented")
                }

                override fun onFailure(errMsg: String) {
                    failure = true
                }

            })
        } else {
            // The base domain is read before any token call, so either returned UserDetails pairs
            // its token with this value. Returning user here gives null.
            val bdt = userData.dclData?.baseDomain?: return user
            val iamAccessToken = iamOAuth2SDK.getToken(userData)?: return user
            // The empty else branch leaves user null for any status not listed.
            when (iamAccessToken.status) {
                IAMErrorCodes.OK -> {
                    user = UserDetails(iamAccessToken.token, bdt, HashMap<String, String>())
                }

                // These statuses mean the stored session is no longer usable. checkAndLogout
                // decides whether the user is kept, and only a valid token is paired with the base
                // domain read above.
                IAMErrorCodes.invalid_code, IAMErrorCodes.INVALID_OAUTHTOKEN, IAMErrorCodes.invalid_authtoken, IAMErrorCodes.inactive_refreshtoken, IAMErrorCodes.no_user -> {
                    val reLoginToken = checkAndLogout(userData)
                    if (reLoginToken.status == IAMErrorCodes.OK && reLoginToken.token != null) {
                        user = UserDetails(reLoginToken.token, bdt, HashMap<String, String>())
                    }
                }

                else -> {

                }
            }
        }
        return user
    }

    /**
     * Each path ends in exactly one listener call, except when the listed error codes hand the
     * listener to checkAndLogout. In that case checkAndLogout reports either a retained token or
     * "User logged out".
     */
    fun getAccessToken(fetchUserDetailsListener: FetchUserDetailsListener) {
        val iamOAuth2SDK = iamOAuth2SDK
        val currentUser = iamOAuth2SDK.currentUser
        if (currentUser != null) {
            iamOAuth2SDK.getToken(currentUser, object : IAMTokenCallback() {
                override fun onTokenFetchInitiated() {

                }

                override fun onTokenFetchComplete(iamAccessToken: IAMToken?) {
                    // A null token object is a failure. A non-null object is reported as success
                    // once the base domain is known, whatever its status field says.
                    if(iamAccessToken == null) fetchUserDetailsListener.onFailure("Token fetch failed")
                    else {
                        val token = iamAccessToken.token
                        val baseDomain = currentUser.dclData?.baseDomain
                        if (baseDomain != null) {
                            fetchUserDetailsListener.onSuccess(
                                UserDetails(token, baseDomain, HashMap<String, String>())
                            )
                        } else {
                            fetchUserDetailsListener.onFailure("BaseDomain is null")
                        }
                    }
                }

                override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                    // A null error code reaches else and reports the fallback text, because when
                    // matches only the listed constants.
                    when(iamErrorCodes) {
                        IAMErrorCodes.invalid_code,
                        IAMErrorCodes.INVALID_OAUTHTOKEN,
                        IAMErrorCodes.invalid_authtoken,
                        IAMErrorCodes.inactive_refreshtoken,
                        IAMErrorCodes.no_user -> {
                            checkAndLogout(fetchUserDetailsListener)
                        }
                        else -> fetchUserDetailsListener.onFailure(iamErrorCodes?.description?: "error code is null")
                    }
                }
            })
        } else {
            fetchUserDetailsListener.onFailure("No user found")
        }
    }

    /**
     * Does nothing without a signed-in user. The path is built before the fetch, so its folder
     * already exists when the bitmap arrives. A failed fetch is only logged and leaves any earlier
     * file in place.
     */
    fun getProfilePic() {
        val iamOAuth2SDK = iamOAuth2SDK
        val user = iamOAuth2SDK.currentUser ?: return
        val profilePicPath = getProfilePicPath(user)
        user?.getPhoto(mContext, object : ImageLoadingLibrary.PhotoFetchCallback {
            override fun photoFetchComplete(bitmap: Bitmap?) {
                Log.d("Storage", "photoFetched")
                if (!File(profilePicPath).exists()) File(profilePicPath).createNewFile()
                storageUtils.saveJPGImageToPath(bitmap, profilePicPath)
            }

            override fun photoFetchFailed(error: ImageErrorCodes) {
                Log.d("Storage", "photoFetchFailed : $error")
            }

            override fun photoFetchInitiated(placeHolder: Drawable?) {
                Log.d("Storage", "photoFetchInitiated")
            }
        })
    }

    /**
     * Creates the folder as a side effect. The display name is appended directly to
     * parentDirectory's text, with no separator added. Example: display name "Ana" gives the
     * folder parentDirectory+"Ana" and the file <that folder>/Ana + DOT + "jpg".
     */
    fun getProfilePicPath(user: UserData?): String {
        val file = File(storageUtils.parentDirectory + user?.displayName)
        if (!file.exists()) file.mkdirs()
        return file.absolutePath + File.separator + user?.displayName + storageUtils.DOT + "jpg"
    }

    fun isLoggedIn(): Boolean {
        return iamOAuth2SDK.isUserSignedIn()
    }

    /**
     * The server client id comes from string resources and is passed to the SDK for Google native
     * sign-in. Completion goes through the same onTokenFetchCompleted as the other sign-in paths.
     */
    fun loginWithGoogle(activity: Activity, loginListener: LoginListener) {
        val serverClientId = mContext.getString(R.string.g_cid)
        iamOAuth2SDK.presentGoogleAccount(activity, object : GoogleNativeSignInCallback() {
            override fun onTokenFetchInitiated() {
                Log.d("GoogleLogin", "onTokenFetchInitiated")
                loginListener.onTokenFetchInitiated()
            }

            override fun onTokenFetchComplete(iamAccessToken: IAMToken?) {
                Log.d("GoogleLogin", "onTokenFetchComplete")
                onTokenFetchCompleted(iamAccessToken, loginListener)
            }

            override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                Log.d("GoogleLogin", "onTokenFetchFailed $errorCodes")
                loginListener.onLoginFailure(errorCodes)
            }
        }, serverClientId)
    }

    /**
     * Failures log the error's stack trace when the SDK attached one, otherwise a short message.
     * Both cases still report the code to the listener.
     */
    fun loginWithZoho(activity: Activity, loginListener: LoginListener) {
        iamOAuth2SDK.presentAccountChooser(activity, object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() {
                Log.d("Login", "onTokenFetchInitiated")
                loginListener.onTokenFetchInitiated()
            }

            override fun onTokenFetchComplete(iamAccessToken: IAMToken?) {
                Log.d("Login", "onTokenFetchComplete")
                onTokenFetchCompleted(iamAccessToken, loginListener)
            }

            override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                Log.d("Login", "onTokenFetchFailed $errorCodes")
                errorCodes?.trace?.let {
                    Log.e("Login", "onTokenFetchFailed", it)
                } ?: Log.d("Login", "Trace empty $errorCodes")
                loginListener.onLoginFailure(errorCodes)
            }
        })
    }

    /**
     * Signs out and removes the current account. With no signed-in user, it reports failure
     * immediately without calling the SDK.
     */
    fun logout(listener: LogoutListener) {
        val user = iamOAuth2SDK.currentUser
        if (user != null) {
            iamOAuth2SDK.logoutAndRemove(user, object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() = listener.onLogoutSuccess()
                override fun onLogoutError() = listener.onLogoutFailure()
            })
        } else {
            listener.onLogoutFailure()
        }
    }

    /**
     * The current user is read after the SDK reports completion, because the base domain comes
     * from that user and not from the token. The profile photo download starts whether or not
     * login succeeds. On failure, the token's status is passed on, or null when no token arrived.
     */
    private fun onTokenFetchCompleted(iamAccessToken: IAMToken?, listener: LoginListener) {
        val token = iamAccessToken?.token
        val currentUser = iamOAuth2SDK.currentUser
        val currentUserBdt = currentUser?.dclData?.baseDomain
        getProfilePic()
        if (token != null && currentUserBdt != null) {
            listener.onLoginSuccess(token, currentUserBdt)
        } else listener.onLoginFailure(iamAccessToken?.status)
    }

    /**
     * Logs "null" when no user is signed in.
     */
    fun printZuid() {
        val user = iamOAuth2SDK.currentUser
        Log.d("Zuid", "zuid : ${user?.zuid}")
    }

    /**
     * Same flow as loginWithZoho but from the sign-up screen and without logging, so a new account
     * is handled exactly like a sign-in.
     */
    fun signUpWithZoho(activity: Activity, signUpListener: LoginListener) {
        iamOAuth2SDK.presentSignUpScreen(
            activity,
            object : IAMTokenCallback() {
                override fun onTokenFetchInitiated() {
                    signUpListener.onTokenFetchInitiated()
                }

                override fun onTokenFetchComplete(iamAccessToken: IAMToken?) {
                    onTokenFetchCompleted(iamAccessToken, signUpListener)
                }

                override fun onTokenFetchFailed(errorCodes: IAMErrorCodes?) {
                    signUpListener.onLoginFailure(errorCodes)
                }
            }
        )
    }
}
