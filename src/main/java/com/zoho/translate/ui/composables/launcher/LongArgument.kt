/*
 * Marks a navigation route argument as a Long by setting its builder's type to NavType.LongType.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object LongArgument : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(value: NavArgumentBuilder) {
        value.type = NavType.LongType
    }
}
