/*
 * Supplies a navigation enter transition with no animation: invoke ignores the back stack entry
 * scope and always returns EnterTransition.None, so the destination appears at once.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

public object EnterTransitionNone : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition?> {
    override public fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return EnterTransition.None
    }

}
