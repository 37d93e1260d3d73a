/*
 * Holds one default Dp size for the launching view's FAB icon.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class LaunchingViewDimens(
    val fabIconSize: Dp = 52.dp
)
