/*
 * Supplies a navigation enter transition that fades the incoming destination in, usable wherever a
 * lambda of this shape is expected.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object FadeInTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(
        anim: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition? =
        fadeIn()
}
