/*
 * Default dp sizes for camera view padding and buttons, which callers can override per instance.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CameraViewDimens(
    val languageComponentPadding: Dp = 5.dp,
    val buttonSize: Dp = 32.dp
)
