/*
 * Hosts the appearance screen and turns each theme choice into status bar colouring. The view
 * model first receives a background colour and a light-icons flag. Then a coroutine on the
 * caller's scope waits 300 ms and, for light outcomes only, sets both the status and navigation
 * bars to white. Back pops the navigation stack.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.zoho.translate.ui.theme.appBackground
import com.zoho.translate.ui.theme.darkAppBackground
import com.zoho.translate.viewmodels.ThemePreferences
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun AnimatedContentScope.AppearanceContent(
    navController: NavHostController,
    homeViewModel: TranslatorHomeViewModel,
    initialUiMode: Int,
    coroutineScope: CoroutineScope,
    isSystemDarkTheme: Boolean,
    uiController: SystemUiController,
) {
    AppearanceScreen(
        navigateBack = { navController.navigateUp() },
        onThemeChanged = {
            when (it) {
                ThemePreferences.LIGHT -> {
                    homeViewModel.setStatusBarColor(appBackground, true)
                }

                ThemePreferences.DARK -> {
                    homeViewModel.setStatusBarColor(darkAppBackground, false)
                }

                ThemePreferences.SYSTEM -> {
                    // Masking keeps only the night-mode bits of the launch-time uiMode, so other
                    // configuration bits cannot affect the comparison with UI_MODE_NIGHT_YES.
                    if ((initialUiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        homeViewModel.setStatusBarColor(darkAppBackground, false)
                    } else {
                        homeViewModel.setStatusBarColor(appBackground, true)
                    }
                }
            }

            coroutineScope.launch {
                // Because && binds tighter than ||, the check reads LIGHT or (SYSTEM and not
                // dark). Dark outcomes skip this block, so the view model colours stay in place.
                delay(300)
                if (it == ThemePreferences.LIGHT ||
                    it == ThemePreferences.SYSTEM && !isSystemDarkTheme
                ) {
                    uiController.setStatusBarColor(Color.White, true)
                    uiController.setNavigationBarColor(Color.White, true)
                }
            }
        },
    )
}
