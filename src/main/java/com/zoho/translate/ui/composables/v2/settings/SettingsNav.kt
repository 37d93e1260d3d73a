/*
 * Hosts the settings section as its own nested navigation graph. On entry it paints the status and
 * navigation bars with the settings background and passes the app background to the home view
 * model. On leaving it restores both bars from the view model's stored colour pair, unless a
 * logout has raised the flag. The start route comes from a view-model flow. Every route builds its
 * screen from the shared view models, preferences, one coroutine scope and the inner nav
 * controller, and leaves through the caller's back or logout callbacks.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zoho.translate.isDarkThemeByPrefs
import com.zoho.translate.navAnimations.slideToStart
import com.zoho.translate.navAnimations.slideUpAnimation
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

@Composable
fun SettingsNav(
    activity: FragmentActivity,
    homeViewModel: TranslatorHomeViewModel,
    appPreferences: AppPreferences,
    selectionViewModel: LanguageSelectionViewModel,
    additionalReqData: Bundle,
    onBackPressed: () -> Unit,
    onLoggedOut: () -> Unit,
    loginWithZoho: ((ZLoginHelper.LoginListener) -> Unit)? = null,
    zLoginHelper: ZLoginHelper
) {
    // The theme chosen in app preferences sets icon contrast below. The system theme is read
    // separately and only reaches the Appearance screen.
    val isInDarkTheme = isDarkThemeByPrefs()
    val isSystemInDarkTheme = isSystemInDarkTheme()
    val systemUiController = rememberSystemUiController()
    val appBackground = getAppBackground(MaterialTheme.colorScheme)
    val settingsBackground = getSettingsBackground(MaterialTheme.colorScheme)
    // When leaving because of a logout, the bar colours are not restored on dispose.
    val isLoggingOut = remember { mutableStateOf(false) }
    // The current configuration's uiMode, handed to the Appearance screen.
    val uiMode = LocalConfiguration.current.uiMode

    // The key is a constant, so the effect runs once when SettingsNav enters composition and
    // disposes once when it leaves, not on each recomposition.
    DisposableEffect(key1 = "OnDispose") {
        // Dark icons are used whenever the preferred theme is light, both for the view model call
        // and for the two bars below.
        homeViewModel.setStatusBarColor(appBackground, !isInDarkTheme)
        systemUiController.setStatusBarColor(
            color = settingsBackground,
            darkIcons = !isInDarkTheme,
        )
        systemUiController.setNavigationBarColor(
            color = settingsBackground,
            darkIcons = !isInDarkTheme
        )
        onDispose {
            // Runs on every exit, logout included, before the bar check.
            homeViewModel.resetStartDestinationForSettings()
            // While the flag is false, both bars take the stored pair's first value as colour and
            // its second as the dark-icons flag.
            if (!isLoggingOut.value) {
                systemUiController.setStatusBarColor(
                    color = homeViewModel.settingsStatusBarColor.first,
                    darkIcons = homeViewModel.settingsStatusBarColor.second
                )
                systemUiController.setNavigationBarColor(
                    color = homeViewModel.settingsStatusBarColor.first,
                    darkIcons = homeViewModel.settingsStatusBarColor.second
                )
            }
        }
    }

    // One scope tied to this composable, shared by the Appearance, AppFeedback and
    // PreferredLanguages screens. Its jobs are cancelled when SettingsNav leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val innerNavController = rememberNavController()
    // Collected only while the lifecycle is at least STARTED; the NavHost takes its current value
    // as the start route.
    val startDestination = homeViewModel.startDestinationForSettings
        .collectAsStateWithLifecycle()

    NavHost(
        navController = innerNavController,
        startDestination = startDestination.value,
        modifier = Modifier
            .background(getSettingsBackground(MaterialTheme.colorScheme)),
    ) {
        // MainSettings gets an action that raises the logout flag before calling onLoggedOut. It
        // also gets a selector that opens a chosen screen, or goes back when given null.
        slideToStart("MainSettings"){
            mainSettingsScreen(
                onLoggedOut = SettingsLogoutAction(onLoggedOut, isLoggingOut),
                homeViewModel = homeViewModel,
                loginWithZoho = loginWithZoho,
                appPreferences = appPreferences,
                zLoginHelper = zLoginHelper,
                onNavigate = SettingsScreenSelector(onBackPressed, innerNavController)
            )
        }
        slideToStart("Appearance") {
            appearanceSettingsScreen(
                innerNavController,
                homeViewModel,
                uiMode,
                coroutineScope,
                systemUiController = systemUiController,
                isSystemInDarkTheme = isSystemInDarkTheme
            )
        }
        // ManageAccount gets the raw logout callback together with the flag state, not the wrapped
        // action.
        slideToStart("ManageAccount") {
            manageAccountScreen(
                activity,
                appPreferences,
                homeViewModel,
                innerNavController,
                onLoggedOut,
                isLoggingOut
            )
        }
        slideToStart("PrivacySecurity") {
            privacySecurityScreen(innerNavController, onBackPressed, startDestination)
        }
        slideToStart("AppFeedback") {
            appFeedbackScreen(
                additionalReqData,
                homeViewModel,
                coroutineScope,
                onBackPressed,
                innerNavController,
                startDestination
            )
        }
        // Only the image preview slides up; every other route uses slideToStart.
        slideUpAnimation("ImagePreview") {
            imagePreviewScreen(homeViewModel, innerNavController)
        }
        slideToStart("PreferredLanguages") {
            preferredLanguagesScreen(selectionViewModel, coroutineScope, innerNavController)
        }
        slideToStart("About") {
            aboutScreen(innerNavController)
        }
        // The argument travels as a path segment, so navigating to WebView/terms sets
        // privacyContentToBeShown to terms.
        slideToStart(
            "WebView/{privacyContentToBeShown}",
            arguments = listOf(navArgument("privacyContentToBeShown") { type = NavType.StringType })
        ) {
            webViewScreen(innerNavController)
        }
        slideToStart("Libraries") {
            librariesScreen(innerNavController)
        }
    }
}
