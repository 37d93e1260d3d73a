/*
 * Starts sign-in for a guest who tapped a favourites action: logs the sign-in event, shows the
 * loader, sets the favourite flag, then passes the token listener to the login function.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.zohologin.ZLoginHelper

internal class FavouriteGuestSignInAction(
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: ZLoginHelper.LoginListener,
    private val showLoader: MutableState<Boolean>,
    private val favouriteClickedBool: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        Analytics.logEvent(ZAEvents.Guest.SIGN_IN_ACTION, "TRANSLATION_FAVOURITES")
        showLoader.value = true
        favouriteClickedBool.value = true
        // When loginWithZoho is null the call is skipped, though both states have already been set
        // to true.
        loginWithZoho?.invoke(tokenFetchListener)
    }

}
