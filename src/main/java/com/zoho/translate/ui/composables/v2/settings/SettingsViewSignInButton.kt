/*
 * Composable that renders one text button whose click action and label both depend on guest mode.
 * Signed-in users get the sign-out dialog handler with lambda1 as content, while guests get the
 * sign-in handler with lambda2. The class holds every dependency both handlers need, so either
 * handler can be built during composition.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

private class SettingsViewSignInButton(
    private val isGuestModeState: State<Boolean>,
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
    private val onLoggedOut: () -> Unit,
    private val homeViewModel: TranslatorHomeViewModel,
    private val navigateTo: (TranslateAppScreen) -> Unit,
    private val isExitingState: MutableState<Boolean>,
    private val loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)?,
    private val tokenFetchListener: SettingsViewTokenFetchListener,
    private val showLoaderState: MutableState<Boolean>,
    private val signInClickBooleanState: MutableState<Boolean>
) {
    @Composable
    fun invoke() {
        // Reading isGuestModeState.value during composition makes this button recompose when guest
        // mode changes. The handler and the label then switch together, so they always match.
        TextButton(
            onClick = if (!isGuestModeState.value) {
                // A new handler object is built on each recomposition from the current constructor
                // values, not cached between compositions.
                SettingsViewSignOutDialog(settingsViewModel, context, onLoggedOut, homeViewModel, navigateTo, isExitingState)
            } else {
                SettingsViewSignIn(settingsViewModel, loginWithZoho, tokenFetchListener, context, showLoaderState, signInClickBooleanState)
            },
            content = if (!isGuestModeState.value) {
                ComposableSingletonsSettingsViewKt.lambda1
            } else {
                ComposableSingletonsSettingsViewKt.lambda2
            }
        )
    }
}
