/*
 * Draws the translation history screen for its route. The shared home view model is passed
 * straight through, and the back action calls navigateUp. Choosing a phrase to reuse is handled by
 * a HistoryAction2 built on the same nav controller.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.v2.history.TranslationHistoryV2
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class TranslationHistoryDestination(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        slideUpScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) = TranslationHistoryV2(
        onNavigateUp = {
            navController.navigateUp()
        },
        homeViewModel = homeViewModel,
        onUsePhraseClicked = HistoryAction2(navController)
    )
}
