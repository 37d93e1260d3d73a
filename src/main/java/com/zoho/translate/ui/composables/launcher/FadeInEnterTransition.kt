/*
 * Gives every navigation destination the same fade-in enter transition, whichever entries are
 * involved, because the transition scope is never read.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal class FadeInEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    /**
     * tween(500) runs the fade over 500 milliseconds with the default easing.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? = fadeIn(
        tween(500)
    )
}
