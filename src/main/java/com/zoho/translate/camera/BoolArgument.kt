package com.zoho.translate.camera

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Declares a navigation argument as boolean. */
internal val BoolArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
}
