/*
 * Configures a navigation argument as boolean, just as BoolArgumentFirst does, by setting
 * NavType.BoolType on its builder.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object BoolArgumentSecond : Function1<NavArgumentBuilder, Unit> {

    override fun invoke(value: NavArgumentBuilder) {
        value.type = NavType.BoolType
    }
}
