/*
 * Builds the exit transition for a navigation destination by sliding it out of its container over
 * 500 milliseconds with the default easing.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class SlideOutExitTransition(
    private val homeViewModel: TranslatorHomeViewModel
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // The home view model is asked again each time a transition is built: Up when the screen
        // is to be rotated, Down otherwise.
        val direction = when {
            homeViewModel.isScreenToBeRotated() ->
                AnimatedContentTransitionScope.SlideDirection.Up
            else ->
                AnimatedContentTransitionScope.SlideDirection.Down
        }
        return scope.slideOutOfContainer(
            direction,
            tween(500)
        )
    }
}
