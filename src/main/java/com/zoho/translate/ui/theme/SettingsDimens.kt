/*
 * Default Dp sizes for settings rows and profile image, both 56dp.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SettingsDimens(
    val settings_screen_item_height:Dp = 56.dp,
    val profileImageSize:Dp = 56.dp,
)
