/*
 * Chooses how the settings screen slides in, asking the home view model at each transition whether
 * the settings start destination changed.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class SettingsEnterTransition(private val homeViewModel: TranslatorHomeViewModel) :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        anim: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? =
        anim.slideIntoContainer(
            if (homeViewModel.isStartDestinationForSettingsChanged()) {
                // Slides up from the bottom when the start destination changed; otherwise slides
                // in from the layout-direction-aware start edge.
                AnimatedContentTransitionScope.SlideDirection.Up
            } else {
                AnimatedContentTransitionScope.SlideDirection.Start
            }
        )
}
