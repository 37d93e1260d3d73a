/*
 * Configures a navigation argument so its value is parsed as a boolean.
 */
package com.zoho.translate.camera

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val BoolNavArgument: (NavArgumentBuilder) -> Unit =
    { navArgument -> navArgument.type = NavType.BoolType }
