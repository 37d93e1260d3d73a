/*
 * Behaves exactly like ExitTransitionNone: invoke ignores the back stack entry scope and always
 * returns ExitTransition.None, so the two objects are interchangeable wherever such a function is
 * expected.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

public object ExitTransitionNoneAlt : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition?> {
    override public fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        return ExitTransition.None
    }

}
