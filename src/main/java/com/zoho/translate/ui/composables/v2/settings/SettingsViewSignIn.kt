/*
 * Click handler for signing in that starts login only when the settings view model reports a
 * network connection.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.zoho.translate.R
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.zohologin.ZLoginHelper

internal class SettingsViewSignIn(
    private val settingsViewModel: SettingsViewModel,
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: SettingsViewTokenFetchListener,
    private val context: Context,
    private val showLoaderState: MutableState<Boolean>,
    private val signInClickBooleanState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        // Online: show the loader, mark that sign-in was clicked, then pass the shared token
        // listener to the login function if one was supplied.
        if (settingsViewModel.isNetworkAvailable) {
            showLoaderState.value = true
            signInClickBooleanState.value = true
            loginWithZoho?.invoke(tokenFetchListener)
        } else {
            // Offline: only a short no-connection toast is shown, and neither state flag is
            // changed.
            Toast.makeText(
                context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
