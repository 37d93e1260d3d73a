/*
 * Sets a navigation argument's type to string, usable wherever a NavArgumentBuilder lambda is
 * expected.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringNavArgument:(NavArgumentBuilder) -> Unit{
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }
}
