/*
 * Hosts the settings view, passing the view model, login helpers and preferences straight through.
 * It adapts two callbacks: back tries the navigation stack first, and logout raises the shared
 * logging-out flag before calling the caller's handler.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

@Composable
internal fun AnimatedContentScope.SettingsContent(
    onLoggedOut: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry,
    homeViewModel: TranslatorHomeViewModel,
    loginWithZoho: (ZLoginHelper.LoginListener?) -> Unit,
    appPreferences: AppPreferences,
    zLoginHelper: ZLoginHelper,
    onBackPressed: () -> Unit,
    isLoggingOut: MutableState<Boolean>,
) {
    SettingsView(
        onBackPressed = {
            if (!navController.navigateUp()) {
                onBackPressed()
            }
        },
        onLoggedOut = remember(onLoggedOut) {
            {
                // remember keyed on onLoggedOut keeps one lambda across recompositions until that
                // callback changes. The flag is set first so observers see logging out before the
                // handler runs.
                isLoggingOut.value = true
                onLoggedOut()
            }
        },
        viewModel = homeViewModel,
        loginWithZoho = loginWithZoho,
        appPreferences = appPreferences,
        zLoginHelper = zLoginHelper,
    )
}
