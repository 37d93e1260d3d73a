/*
 * On token success, hands the token, email, OTP and user data to push verification and reports to
 * the given callback. With coroutines enabled, verifyPush runs in GlobalScope; otherwise,
 * AccountsHandler.buildToken runs on the calling thread and deliver passes its result on. Token
 * errors are forwarded unchanged.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VerifyPushOtpCallback(
    val oAuth2SdkImpl: IAMOAuth2SDKImpl,
    val context: Context,
    val userData: UserData?,
    val requestCode: Int,
    val email: String,
    val otp: String,
    val callback: AccountRecoveryVerifyPushCallback
) : IAMTokenCallback() {

    override fun onSuccess(iamToken: IAMToken) {
        // Throws if userData is null; this happens outside the try, so it never reaches
        // callback.onError.
        val userData = this.userData!!
        val handler = AccountsHandler.getInstance(oAuth2SdkImpl.context)
        var error: Throwable? = null
        try {
            val isCoroutine = Util.isCoroutineEnabled()
            if (isCoroutine) {
                // Exceptions thrown inside the launched coroutine escape the surrounding try.
                GlobalScope.launch {
                    verifyPush(
                        handler,
                        context,
                        iamToken,
                        requestCode,
                        email,
                        otp,
                        userData,
                        oAuth2SdkImpl,
                        callback
                    )
                }
            } else {
                IAMOAuth2SDKImpl.deliver(
                    AccountsHandler.buildToken(context, iamToken, requestCode, email, otp, userData),
                    callback
                )
            }
        } catch (mErr: Exception) {
            error = mErr
        }
        error?.let { throwable ->
            LogUtil.logException(throwable)
            // The exception message is mapped to an error code, and the original exception is
            // attached as its cause.
            var iamErrorCode = Util.getErrorCode(throwable.message)
            iamErrorCode.cause = throwable
            callback.onError(iamErrorCode)
        }
    }

    override fun onError(errorCode: IAMErrorCodes) {
        this.callback.onError(errorCode)
    }

    override fun onTokenFetchStarted() {
    }
}
