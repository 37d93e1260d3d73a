/*
 * Supplies an enter transition for navigation destinations that slides the incoming content into
 * its container over 500 milliseconds.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal fun slideEnterTransition(homeViewModel: TranslatorHomeViewModel): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? {

    return {
                // The direction is checked each time the transition runs: Down when the view model
                // says the screen is to be rotated, otherwise Up.
                slideIntoContainer( if (homeViewModel.isScreenToBeRotated()) AnimatedContentTransitionScope.SlideDirection.Down else AnimatedContentTransitionScope.SlideDirection.Up,
                    animationSpec = tween(500)
                )
            }

}
