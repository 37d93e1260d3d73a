/*
 * Login callbacks for settings: success leaves guest mode, refetches home data and resumes
 * whichever action set its MutableState flag before login, and both outcomes hide the shared
 * loader after a delay. The sign-in flag is checked first, so if both flags were set only that
 * branch runs and the preferred-languages flag stays true.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsTokenFetchListener(
    private val coroutineScope: CoroutineScope,
    private val homeViewModel: TranslatorHomeViewModel,
    private val zLoginHelper: ZLoginHelper,
    private val navigateTo: (TranslateAppScreen) -> Unit,
    private val showLoaderDelegate: MutableState<Boolean>,
    private val signInClickBooleanDelegate: MutableState<Boolean>,
    private val settingsViewModel: SettingsViewModel,
    private val preferredLangClickBooleanDelegate: MutableState<Boolean>
): ZLoginHelper.LoginListener {
    override fun onTokenFetchInitiated() {}

    override fun onLoginSuccess(token: String, baseDomain: String) {
        coroutineScope.launch(Dispatchers.IO) {
            // The loader is cleared half a second later on the IO dispatcher rather than at once,
            // and the rest of this method does not wait for it.
            delay(500)
            showLoaderDelegate.value = false
        }

        Analytics.logEvent(ZAEvents.SETTING_VIEW.SIGN_IN_ACTION_SETTINGS_VIEW)
        homeViewModel.setGuestMode(false)
        homeViewModel.initialFetch(true)

        // Continue whichever action triggered the sign-in
        if (signInClickBooleanDelegate.value) {
            zLoginHelper.iamOAuth2SDK.currentUser?.let {
                settingsViewModel.updateUserData(it)
            }
            // Each flag is reset after use so a later login does not repeat the action.
            signInClickBooleanDelegate.value = false
        } else if (preferredLangClickBooleanDelegate.value){
            navigateTo.invoke(TranslateAppScreen.PreferredLanguages)
            Analytics.logEvent(ZAEvents.SETTING_VIEW.PREFERRED_LANGUAGE_ACTION)
            preferredLangClickBooleanDelegate.value = false
        }
    }

    /**
     * Failure only hides the loader; the flags stay as they were, so a pending action still runs
     * on the next successful login.
     */
    override fun onLoginFailure(errorType: IAMErrorCodes?) {
        coroutineScope.launch(Dispatchers.IO) {
            delay(500)
            showLoaderDelegate.value = false
        }
    }
}
