/*
 * Supplies a navigation exit transition that fades the outgoing destination out, the counterpart
 * of FadeInTransition for the same lambda shape.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object FadeOutTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        anim: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? =
        fadeOut()
}
