package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zoho.translate.ui.composables.v2.OnBoardingScreen
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Onboarding destination content that wires the Zoho login, Zoho sign-up
 * and Google login triggers into `OnBoardingScreen`.
 *
 * Navigating home launches on the main dispatcher and clears the whole
 * back stack, so the onboarding screen cannot be returned to.
 */
class OnBoardingContent(
    private val homeViewModel: TranslatorHomeViewModel,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val signUpWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val loginWithGoogle: (ZLoginHelper.LoginListener) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController
) {

    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // The three login callbacks are passed through unchanged; only the navigate-home step is
        // built here.
        OnBoardingScreen(
            translatorHomeViewModel = homeViewModel,
            openZohoLogin = loginWithZoho,
            openSignUpPage = signUpWithZoho,
            googleLogin = loginWithGoogle,
            navigateToHome = {
                coroutineScope.launch(Dispatchers.Main) {
                    // The destination route is taken from the name of the value passed by the
                    // screen, not from a fixed string.
                    navController.navigate(it.name) {
                        // Popping up to the graph's own id with inclusive set removes every entry,
                        // including the graph root, so back from home exits rather than returning
                        // to onboarding.
                        popUpTo(navController.graph.id) {
                            inclusive = true
                        }
                    }
                }
            }
        )
    }
}
