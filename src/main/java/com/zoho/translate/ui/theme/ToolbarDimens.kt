/*
 * Left margins for the toolbar's back arrow and title, in Dp.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ToolbarDimens(
    val toolbar_arrow_left_margin: Dp = 16.dp,
    val toolbar_title_left_margin: Dp = 72.dp,
)
