/*
 * Navigation option block that pops everything up to and including the root graph, leaving the new
 * destination as the only back stack entry.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class ClearBackStackOptions(private val navController: NavHostController) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder,) {
        // Clear the whole graph from the back stack
        builder.popUpTo(navController.graph.id, InclusivePopUpTo)
        return Unit
    }
}
