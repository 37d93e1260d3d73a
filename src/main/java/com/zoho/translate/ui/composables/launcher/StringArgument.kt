/*
 * Marks a navigation route argument as text by setting its builder's type to NavType.StringType.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object StringArgument : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(value: NavArgumentBuilder) {
        value.type = NavType.StringType
    }
}
