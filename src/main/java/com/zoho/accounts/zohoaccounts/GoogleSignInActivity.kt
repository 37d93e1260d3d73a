/*
 * Runs a native Google sign-in through Credential Manager and turns the returned Google ID
 * credential into a server auth code for the SDK's token exchange. doSignInSignOut first clears
 * stored credential state when a previous Google account is found, then calls signIn, which
 * requests a Sign in with Google credential on the main thread. handleSignIn asks the Identity
 * authorization client for profile scope with offline access, then either shows a consent screen,
 * hands the auth code to AccountsHandler, or reports google_sign_in_failed. Credential errors
 * other than cancellation fall back to the web IDP login. Outcomes go to the shared
 * IAMOAuth2SDKImpl.loginCallback.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GoogleSignInActivity(val activity: Activity
                                    ,private val initialServerClientId: String
                                    ) {


    /**
     * Copied from initialServerClientId by doSignInSignOut; signIn dereferences it with !!, so
     * calling signIn first throws a NullPointerException.
     */
    private var serverClientId: String? = null

    /**
     * Created in doSignInSignOut and must exist before signIn's coroutine calls getCredential.
     */
    private lateinit var credentialManager: CredentialManager


    /**
     * Entry point: sets the client id and manager, then signs in directly or after clearing the
     * state left by an earlier Google account.
     */
    fun doSignInSignOut() {
        serverClientId = initialServerClientId

        credentialManager =  CredentialManager.create(activity)
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account == null)
            signIn()
        else {
            // Clear the stored credential state before signing in again
            CoroutineScope(Dispatchers.Main).launch {
                if (!::credentialManager.isInitialized) {
                    credentialManager = CredentialManager.create(activity)
                }
                // clearCredentialState suspends, so signIn starts only after clearing has
                // finished.
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
                signIn()
            }
        }
    }

    fun signIn() {



        // Both options and request are built synchronously; only the credential fetch runs in the
        // coroutine.
        val signInWithGoogleOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(serverClientId!!)

            .build()



        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
        .build()

        // getCredential suspends while the account picker is shown; the Main dispatcher keeps
        // callbacks on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result =  credentialManager.getCredential(
                   activity,
                    request,
                )
                handleSignIn(this@GoogleSignInActivity,result)
            } catch (e: GetCredentialException) {
                // Only a user cancellation is reported as user_cancelled, with the cause attached;
                // every other credential error tries the web login instead.
                if (e is GetCredentialCancellationException) {
                    val userCancelled = IAMErrorCodes.user_cancelled
                    userCancelled.exception = e
                    IAMOAuth2SDKImpl.loginCallback?.onLoginFailed(userCancelled)
                } else {
                    handleGoogleIdpLogin()
                }
            } catch (e: Exception) {
                // Any non-credential exception, including one thrown inside handleSignIn, also
                // falls back to the web login.
                handleGoogleIdpLogin()
            }
        }




    }

    // Falls back to the web based Google IDP login
    private fun handleGoogleIdpLogin() {
        // Without a login callback the fallback is skipped and no result is reported.
        if(IAMOAuth2SDKImpl.loginCallback != null){
            val internalCallback : IAMTokenCallback = object : IAMTokenCallback() {
                override fun onSuccess(iamToken: IAMToken) {
                    IAMOAuth2SDKImpl.loginCallback?.onLoginSuccess(iamToken)
                }

                override fun onError(iamErrorCodes: IAMErrorCodes) {
                    IAMOAuth2SDKImpl.loginCallback?.onLoginFailed(iamErrorCodes)
                }

                // A cancelled web login is not forwarded to the login callback.
                override fun onCancel() {}
            }
            // The cast throws ClassCastException if getInstance returns another IAMOAuth2SDK type.
            val iamOAuth2SDK = IAMOAuth2SDK.getInstance(activity) as IAMOAuth2SDKImpl
            iamOAuth2SDK.presentIdpLoginScreen(activity, internalCallback)
        }
    }

    private companion object {

        /**
         * Accepts only a Google ID token credential; a CustomCredential of any other type ends
         * with no callback at all.
         */
        private fun handleSignIn(googleSignInActivity: GoogleSignInActivity, result: GetCredentialResponse) {
            val credential = result.credential

            if (credential is CustomCredential){
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {



                    // Offline access makes the authorization result carry a server auth code for
                    // the backend exchange.
                    val requestedScopes = listOf(Scope(Scopes.PROFILE))
                    val serverClientId = googleSignInActivity.serverClientId?:""
                    val authorizationRequest = AuthorizationRequest.builder()
                        .setRequestedScopes(requestedScopes)
                        .requestOfflineAccess(serverClientId)
                        .build()

                    val activity: Activity = googleSignInActivity.activity
                    // An authorization failure is reported as google_sign_in_failed.
                    Identity.getAuthorizationClient(activity)
                        .authorize(authorizationRequest)
                        .addOnSuccessListener { authorizationResult ->
                            val pendingIntent = authorizationResult.pendingIntent
                            // A pending intent means consent is still needed, so no auth code is
                            // available yet.
                            if (pendingIntent != null) {
                                // The user still has to grant access; show the consent screen
                                val intentSender = pendingIntent.intentSender
                                if (intentSender != null) {
                                    // The consent result arrives in the activity's
                                    // onActivityResult under request code 1099.
                                    activity.startIntentSenderForResult(intentSender, 1099, null, 0, 0, 0)
                                }
                            } else {
                                val serverAuthCode = authorizationResult.serverAuthCode
                                if (serverAuthCode != null) {
                                    val handler = AccountsHandler.getInstance(activity)
                                    // Exchanges the auth code for an SDK token; the login callback
                                    // is passed on to receive the outcome.
                                    handler.getAuthTokenForGoogleNative(
                                        serverAuthCode,
                                        activity,
                                        IAMOAuth2SDKImpl.loginCallback
                                    )
                                } else {
                                    IAMOAuth2SDKImpl.loginCallback?.onLoginFailed(IAMErrorCodes.google_sign_in_failed)
                                }
                            }
                        }
                        .addOnFailureListener {
                            IAMOAuth2SDKImpl.loginCallback?.onLoginFailed(IAMErrorCodes.google_sign_in_failed)
                        }


                }
            }else{
                // Any credential that is not a CustomCredential is reported as
                // google_sign_in_failed.
                if(IAMOAuth2SDKImpl.loginCallback != null){
                    IAMOAuth2SDKImpl.loginCallback?.onLoginFailed(IAMErrorCodes.google_sign_in_failed)
                }
            }
        }
    }


}
