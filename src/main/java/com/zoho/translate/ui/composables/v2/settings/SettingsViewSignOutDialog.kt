/*
 * Click handler for signing out that first checks the network. When online it shows a confirmation
 * dialog with the sign-out message and sign-out and cancel buttons. The positive button runs a
 * SettingsViewSignOut built from this handler's dependencies. When offline it shows a short
 * no-connection toast instead.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.zoho.translate.R
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class SettingsViewSignOutDialog(
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
    private val onLoggedOut: () -> Unit,
    private val homeViewModel: TranslatorHomeViewModel,
    private val navigateTo: (TranslateAppScreen) -> Unit,
    private val isExitingState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        // The network is checked before the dialog opens, so an offline user never reaches the
        // confirmation step.
        if (settingsViewModel.isNetworkAvailable) {
            context.CustomAlertDialog(
                message = context.getString(R.string.sign_out_msg),
                positiveBtnText = context.getString(R.string.sign_out),
                negativeBtnText = context.getString(R.string.cancel),
                onPositiveButtonClicked = SettingsViewSignOut(settingsViewModel, onLoggedOut, homeViewModel, navigateTo, isExitingState)
            )
        } else {
            // Offline case: only a toast is shown, with no logout or navigation.
            Toast.makeText(
                context, context.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
