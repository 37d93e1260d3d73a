/*
 * Navigation-options lambda that clears the back stack beneath a navigate call.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class ChatScreenNavOptions(
    private val navController: NavHostController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Pops to the graph's start destination inclusively, so the new screen ends up at the
        // root.
        navOptionsBuilder.popUpTo(navController.graph.startDestinationId, PopUpToInclusive)
    }
}
