/*
 * Builds the composable body for the onboarding navigation destination, handing the view model and
 * the three login callbacks directly to OnBoardingScreen. When the user taps get started, the
 * chosen TranslateAppScreen's enum name is used as the route, and the navigation is launched in
 * the supplied coroutine scope.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.ui.composables.v2.OnBoardingScreen
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun onBoardingContent(
    homeViewModel: TranslatorHomeViewModel,
   loginWithZoho: (ZLoginHelper.LoginListener?) -> Unit,
   signUpWithZoho: (ZLoginHelper.LoginListener?) -> Unit,
    loginWithGoogle: (ZLoginHelper.LoginListener?) -> Unit,
    coroutineScope: CoroutineScope,
    navController: NavHostController
)
:  @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
{
    return {
        OnBoardingScreen(homeViewModel,
            loginWithZoho,
            signUpWithZoho ,
            loginWithGoogle,
            onGetStartedClick = { enumScreen: TranslateAppScreen ->

                coroutineScope.launch(Dispatchers.Main) {
                    navController.navigate(enumScreen.name) {
                        // Popping up to the graph's own id with inclusive set empties the whole
                        // stack, so Back from the chosen screen cannot return to onboarding.
                        popUpTo(navController.graph.id) {
                            inclusive = true  // Clears back stack
                        }
                    }
                }

            }
        )
    }
}
