/*
 * Shows the about screen for a navigation destination, giving it an action that pops the back
 * stack.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class AboutContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke(slideToStart: AnimatedContentScope, it: NavBackStackEntry){
        AboutView(NavigateUpAction(navController))
    }
}
