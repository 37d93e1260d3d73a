package app.auth.login

import android.content.Context
import app.session.SessionStore
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.translate.utils.StorageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's sign-in layer over the accounts SDK: who is signed in, the account's token and base
 * domain for the translation server's calls, and where the app starts.
 */
class AuthManager(@JvmField val context: Context, @JvmField val sessionStore: SessionStore) {

    /**
     * Taken from the process-wide instance on first use; the application initialises it with the
     * app's scopes at start.
     */
    private val iamSdk: IAMOAuth2SDK by lazy { IAMOAuth2SDK.getInstance(context) }

    fun getSdk(): IAMOAuth2SDK = iamSdk

    /**
     * True once the SDK instance exists in this process, so asking it for the user does not build
     * it here.
     */
    fun isSdkReady(): Boolean = IAMOAuth2SDK.sdkInstance != null

    fun isLoggedIn(): Boolean = iamSdk.isUserSignedIn()

    /**
     * Where the user's profile photo is kept: a folder named for the user's display name in the
     * app's files, the photo inside it as "<display name>.jpg". The folder is made if missing.
     */
    fun getSavedImagePath(user: UserData?): String {
        val storageUtils = StorageUtils(context)
        val file = File(storageUtils.parentDirectory + user?.displayName)
        if (!file.exists()) file.mkdirs()
        return file.absolutePath + File.separator + user?.displayName + storageUtils.DOT + "jpg"
    }

    /** The settings screen's name for [isLoggedIn]: it picks the header (profile or sign-in prompt). */
    fun isSignedIn(): Boolean = isLoggedIn()

    /**
     * The onboarding screen for a signed-out user; the translation screen for a signed-in user or
     * one who chose to go on as a guest (skipLogin).
     */
    fun getStartDestination(skipLogin: Boolean): String =
        if (isLoggedIn() || skipLogin) "TranslationScreen" else "OnBoardingScreen"

    /**
     * The signed-in account's access token and base domain, or null for a guest, a user without a
     * data centre, or a token that could not be had.
     */
    suspend fun getUserDetails(): UserDetails? = fetchUserDetails()

    /**
     * Fetches the access token off the main thread (the SDK refreshes an expired one). A token the
     * server no longer takes sends the user through the SDK's check, which keeps the user with a
     * fresh token or signs the user out.
     */
    suspend fun fetchUserDetails(): UserDetails? = withContext(Dispatchers.IO) {
        val sdk = iamSdk
        val user = sdk.currentUser ?: return@withContext null
        val baseDomain = user.dclData?.baseDomain ?: return@withContext null
        val token = sdk.getToken(user)
        when (token.status) {
            IAMErrorCodes.OK -> UserDetails(token.token, baseDomain, HashMap<String, String>())
            IAMErrorCodes.invalid_code, IAMErrorCodes.INVALID_OAUTHTOKEN, IAMErrorCodes.invalid_authtoken,
            IAMErrorCodes.inactive_refreshtoken, IAMErrorCodes.no_user -> {
                val kept = sdk.checkAndLogout(user)
                if (kept.status == IAMErrorCodes.OK && kept.token != null) {
                    UserDetails(kept.token, baseDomain, HashMap<String, String>())
                } else {
                    null
                }
            }
            else -> null
        }
    }

    companion object {
        /**
         * Ends a sign-in (account page, sign-up or Google): the token and the signed-in user's base
         * domain go to the callback, or the token's status (possibly null) as the error when
         * either is missing.
         */
        @JvmStatic
        fun handleToken(owner: AuthManager, token: IAMToken?, callback: AuthCallback) {
            val accessToken = token?.token
            val baseDomain = owner.iamSdk.currentUser?.dclData?.baseDomain
            if (accessToken != null && baseDomain != null) {
                callback.onTokenReceived(accessToken, baseDomain)
            } else {
                callback.onError(token?.status)
            }
        }
    }
}
