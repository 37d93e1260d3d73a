/*
 * Shows one translation full screen for a navigation destination, reading its id from the
 * translationId string argument and wiring a back action that leaves full-screen mode.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.TranslatedView
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class TranslatedViewContent(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        val translationId = it.arguments?.getString("translationId")
        // Nothing is rendered when the argument is missing. The string is parsed with toLong, so
        // "42" becomes 42L and a non-numeric value throws NumberFormatException.
        translationId?.let { transId ->
            TranslatedView(
                translationId = transId.toLong(),
                onBackButtonPressed = TranslatedViewBackAction(
                    homeViewModel = homeViewModel,
                    navController = navController
                ),
                isFullScreen = true
            )
        }
    }
}
