/*
 * Builds the launch screen destination by wiring LaunchingViewV3 to the shared view models and
 * preferences, and to one small handler object per user action. Each handler keeps the same
 * NavHostController, so history, settings, camera, chat, language chip and feedback actions all
 * push routes onto one back stack. Login is not handled here: the loginWithZoho callback passes
 * through unchanged.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.ui.composables.v2.LaunchingViewV3
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

public class LaunchingContent(

    private val homeViewModel: TranslatorHomeViewModel,

    private val appPrefs: AppPreferences,

    private val selectionViewModel: LanguageSelectionViewModel,

    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,

    private val navController: NavHostController,

    private val isTablet: Boolean,
) {
    @Composable
    public operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStack: NavBackStackEntry) {
            // New handler instances are created on each recomposition, and each holds only the
            // references passed to it.
            LaunchingViewV3(
                homeViewModel = homeViewModel,
                appPrefs = appPrefs,
                listener =LanguageSelectedHandler(homeViewModel, navController),
                selectionViewModel = selectionViewModel,
                onHistoryNav = NavigateToHistory(navController),
                settingsClick = NavigateToSettings(navController, isTablet),
                onCameraClick = NavigateToCamera(navController),
                onChatClick = NavigateToChat(navController),
                onFeedbackComplete = FeedbackSubmitHandler(navController, homeViewModel),
                loginWithZoho = loginWithZoho
            )
        }

}
