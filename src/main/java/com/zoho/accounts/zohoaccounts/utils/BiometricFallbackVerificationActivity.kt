/*
 * Looks up the account named by the "mzuid" extra and asks the device lock screen to confirm the
 * user before signing that account in. onCreate must load userData first, because onPostCreate
 * branches on it and onActivityResult reads it again. A confirmed prompt signs the user in through
 * the SDK's shared token callback, and a cancelled one reports user_cancelled. Without a secure
 * lock or a confirmation intent, a login prefilled with the account's login id starts instead.
 */
package com.zoho.accounts.zohoaccounts.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.R
import com.zoho.accounts.zohoaccounts.UserData

import androidx.activity.ComponentActivity

class BiometricFallbackVerificationActivity : ComponentActivity() {
    lateinit var iamoAuth2SDKImpl: IAMOAuth2SDKImpl
    var userData: UserData? = null

    override fun onCreate(mp: Bundle?) {
        super.onCreate(mp)
        iamoAuth2SDKImpl = IAMOAuth2SDKImpl.getInstance(this)
        val zuid = intent.getStringExtra("mzuid")
        // A missing extra or an unknown zuid that yields null here is reported as no_user in
        // onPostCreate.
        userData = iamoAuth2SDKImpl.getUserByZuid(zuid)
    }

    override fun onPostCreate(mp: Bundle?) {
        super.onPostCreate(mp)

        // With no matching account the token callback hears about it and the activity closes.
        if (userData != null) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

            // With no PIN, pattern or password set there is nothing to confirm, so the code falls
            // back to a normal login.
            if (keyguardManager.isDeviceSecure) {
                val confirmationIntent = keyguardManager.createConfirmDeviceCredentialIntent(
                    getString(R.string.authentication_required),
                    getString(R.string.authenticate_to_sign_in)
                )

                // This intent can be null even on a secure device, so the same login fallback
                // covers that case.
                if (confirmationIntent != null) {
                    // Prompt appears if the user's authentication is required.
                    @Suppress("DEPRECATION")
                    startActivityForResult(confirmationIntent, 1324)
                } else {
                    iamoAuth2SDKImpl.startLogin(this@BiometricFallbackVerificationActivity, mapOf("login_id" to userData!!.loginId))
                    finish()
                }
            } else {
                iamoAuth2SDKImpl.startLogin(this@BiometricFallbackVerificationActivity, mapOf("login_id" to userData!!.loginId))
                finish()
            }
        } else {
            IAMOAuth2SDKImpl.tokenCallback?.onError(IAMErrorCodes.no_user)
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code is ignored and does not finish the activity.
            1324 -> when {
                resultCode == RESULT_OK -> {
                    // This request is started only after userData was found non-null.
                    iamoAuth2SDKImpl.signInUser(userData!!, IAMOAuth2SDKImpl.tokenCallback)
                    finish()
                }
                else -> {
                    IAMOAuth2SDKImpl.tokenCallback?.onError(IAMErrorCodes.user_cancelled)
                    finish()
                }
            }
        }
    }
}
