/*
 * Chooses how the settings screen slides out, mirroring SettingsEnterTransition by consulting the
 * same view model flag on every exit.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class SettingsExitTransition(private val homeViewModel: TranslatorHomeViewModel) :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        anim: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? =
        anim.slideOutOfContainer(
            if (homeViewModel.isStartDestinationForSettingsChanged()) {
                // Leaves downward when the start destination changed, reversing the upward entry;
                // otherwise exits toward the end edge.
                AnimatedContentTransitionScope.SlideDirection.Down
            } else {
                AnimatedContentTransitionScope.SlideDirection.End
            }
        )
}
