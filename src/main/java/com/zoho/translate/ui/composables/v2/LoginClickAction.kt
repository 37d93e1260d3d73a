/*
 * Click action that marks a login as in progress, then starts the login with the token listener.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

import com.zoho.translate.zohologin.ZLoginHelper

internal class LoginClickAction(
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: ZLoginHelper.LoginListener,
    private val showLoader: MutableState<Boolean>,
    private val favouriteClickedBool: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLoader.value = true
        favouriteClickedBool.value = true
        // When loginWithZoho is null, both flags are still set but no login is started.
        loginWithZoho?.invoke(tokenFetchListener)
    }
}
