/*
 * Supplies a navigation exit transition with no animation: invoke ignores the back stack entry
 * scope and always returns ExitTransition.None, so the leaving screen disappears without
 * animating.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

public object ExitTransitionNone : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> {
    override public fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return ExitTransition.None
    }

}
