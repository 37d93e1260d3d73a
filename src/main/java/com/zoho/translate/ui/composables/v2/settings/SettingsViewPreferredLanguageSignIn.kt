/*
 * Click handler that starts sign-in from the preferred-language setting. It logs a guest sign-in
 * analytics event tagged with the preferred-language source, raises the loader and
 * preferred-language flags, then hands the shared token listener to the login function.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.zohologin.ZLoginHelper

private class SettingsViewPreferredLanguageSignIn(
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: SettingsViewTokenFetchListener,
    private val showLoaderState: MutableState<Boolean>,
    private val preferredLangClickBooleanState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        Analytics.logEvent(ZAEvents.Guest.SIGN_IN_ACTION, "PREFERRED_LANGUAGE")
        showLoaderState.value = true
        // Both flags are set before login starts, so they are already true when the listener is
        // handed over.
        preferredLangClickBooleanState.value = true
        // The safe call skips login entirely when no login function was supplied.
        loginWithZoho?.invoke(tokenFetchListener)
    }
}
