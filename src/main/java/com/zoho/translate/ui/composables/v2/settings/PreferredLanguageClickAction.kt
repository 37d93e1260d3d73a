/*
 * Click handler for the preferred-languages entry that branches on guest mode: signed-in users go
 * straight to the screen with an analytics event, while guests get a sign-in dialog whose confirm
 * action starts login and sets a flag so a login listener can finish the navigation after success.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.zohologin.ZLoginHelper

class PreferredLanguageClickAction (
    private val mContext: Context,
    private val navigateTo: (TranslateAppScreen) -> Unit,
    private val isGuestModeDelegate: State<Boolean>,
    private val showDialogDelegate: MutableState<Boolean>,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val tokenFetchListener: ZLoginHelper.LoginListener,
    private val showLoaderDelegate: MutableState<Boolean>,
    private val preferredLangClickBooleanDelegate: MutableState<Boolean>
): () -> Unit {

    override fun invoke() {
        if (isGuestModeDelegate.value) {
            // Raised before the dialog is built so the hosting UI knows a dialog is showing;
            // nothing in this class clears it again.
            showDialogDelegate.value = true
            val title = mContext.getString(R.string.guest_mode_preferred_title)
            val message = mContext.getString(R.string.guest_mode_preferred_restriction)
            val okButtonText = mContext.getString(R.string.sign_in)
            val cancelButtonText = mContext.getString(R.string.cancel)
            // Guests must sign in before choosing preferred languages
            CustomAlertDialog(mContext, message, title, cancelButtonText, okButtonText) {
                showLoaderDelegate.value = true
                // Marks this path as the login trigger; SettingsTokenFetchListener checks this
                // flag on success to continue to the preferred-languages screen.
                preferredLangClickBooleanDelegate.value = true
                loginWithZoho(tokenFetchListener)
            }
        } else {
            navigateTo.invoke(TranslateAppScreen.PreferredLanguages)
            Analytics.logEvent(ZAEvents.SETTING_VIEW.PREFERRED_LANGUAGE_ACTION)
        }
    }
}
