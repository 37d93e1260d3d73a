package com.zoho.translate.camera

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Declares a navigation argument as string. */
@Suppress("UNUSED")
internal val StringArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
