package com.zoho.translate.camera

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Declares a second navigation argument as boolean. */
internal val BoolArgumentAlt: NavArgumentBuilder.() -> Unit = {
    type = NavType.BoolType
}
