/*
 * Gives every navigation destination the same fade-out exit transition, whichever entries are
 * involved, because the transition scope is never read.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

internal class FadeOutExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    /**
     * tween(500) runs the fade over 500 milliseconds with the default easing.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? = fadeOut(
        tween(500)
    )
}
