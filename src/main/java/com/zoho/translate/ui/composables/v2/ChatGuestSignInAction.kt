/*
 * Starts sign-in for a guest who tapped the conversation option: logs the sign-in event, shows the
 * loader, sets the conversation flag, then passes the token listener to the login function.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.zohologin.ZLoginHelper

internal class ChatGuestSignInAction(
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: ZLoginHelper.LoginListener,
    private val showLoader: MutableState<Boolean>,
    private val conversationClickedBool: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        Analytics.logEvent(ZAEvents.Guest.SIGN_IN_ACTION, "CONVERSATION_VIEW")
        showLoader.value = true
        conversationClickedBool.value = true
        // When loginWithZoho is null the call is skipped, though both states have already been set
        // to true.
        loginWithZoho?.invoke(tokenFetchListener)
    }

}
