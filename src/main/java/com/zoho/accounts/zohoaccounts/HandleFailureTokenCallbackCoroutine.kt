package com.zoho.accounts.zohoaccounts

/**
 * Routes an error code to whichever callback suits the action that failed.
 */
class HandleFailureTokenCallbackCoroutine(
    val action: String,
    val errorCodes: IAMErrorCodes
) {

    suspend fun invokeSuspend() {
        // Google sign-in and sign-up report to their own callback
        if ("GSignIn" == action || "GSignUp" == action) {
            // If the matching callback is null, the error is dropped without any fallback.
            IAMOAuth2SDKImpl.googleLoginCallback?.onError(errorCodes)
        } else {
            IAMOAuth2SDKImpl.tokenCallback?.onError(errorCodes)
        }
    }
}
