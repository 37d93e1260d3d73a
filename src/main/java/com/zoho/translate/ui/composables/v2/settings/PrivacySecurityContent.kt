/*
 * Hosts the privacy and security screen, mapping each chosen PrivacyOptions entry to a nav route
 * and choosing how back leaves the screen. Back follows the same startScreen rule as the feedback
 * screen but runs directly, not inside a coroutine.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.nav.PrivacyOptions

internal class PrivacySecurityContent(
    private val navController: NavHostController,
    private val onBackPressed: () -> Unit,
    private val startScreen: State<String?>,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        PrivacySecurityView(
            openPage = { pageToBeOpened: PrivacyOptions ->
                when (pageToBeOpened) {
                    // EULA opens the Libraries route. Every other option builds a WebView route
                    // from its title, so a title of X gives WebView/X.
                    PrivacyOptions.EULA -> {
                        navController.navigate("Libraries")
                    }

                    else -> {
                        navController.navigate("WebView/${pageToBeOpened.title}")
                    }
                }
            },
            onBackPressed = {
                if (startScreen.value == "PrivacySecurity") {
                    onBackPressed.invoke()
                } else {
                    navController.navigateUp()
                }
            },
        )
    }
}
