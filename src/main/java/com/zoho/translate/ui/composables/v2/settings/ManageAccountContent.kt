/*
 * Adapts ManageAccountView into a navigation destination, passing through the activity,
 * preferences, shared view model and nav controller. Page opening and logout are handed to
 * ManageAccountOpenPage and ManageAccountLogout, and the latter is also given the shared
 * isLoggingOut state.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ManageAccountContent(
    private val activity: FragmentActivity,
    private val preferences: AppPreferences,
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController,
    private val onLoggedOut: () -> Unit,
    private val isLoggingOut: MutableState<Boolean>,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        ManageAccountView(
            activity = activity,
            preferences = preferences,
            openPage = ManageAccountOpenPage(navController),
            homeViewModel = homeViewModel,
            navController = navController,
            onLogoutClicked = remember(onLoggedOut) { ManageAccountLogout(onLoggedOut, isLoggingOut) },
        )
    }
}
