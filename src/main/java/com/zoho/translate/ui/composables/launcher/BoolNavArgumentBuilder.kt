/*
 * Sets a navigation argument's type to boolean, for use as a navArgument builder block.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class BoolNavArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.BoolType
    }
}
