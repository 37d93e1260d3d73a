/*
 * Default overflow menu size limits: width 112dp to 280dp, height from 36dp.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class OverFlowMenuDimens(
    val defaultMinWidth: Dp = 112.dp,
    val defaultMaxWidth: Dp = 280.dp,
    val defaultMinHeight: Dp = 36.dp,
)
