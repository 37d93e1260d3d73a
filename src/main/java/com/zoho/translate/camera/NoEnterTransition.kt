/*
 * Enter-transition factory that always returns EnterTransition.None, so a destination using it
 * appears without animation, whatever the initial and target entries are.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

internal object NoEnterTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>,): EnterTransition? {
        return EnterTransition.Companion.None
    }
}
