/*
 * Holds default padding and text size for language list rows as one value.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class LanguageSelectionDimens(
    val listItemPadding: Dp = 16.dp,
    val listItemTextSize: TextUnit = 16.sp,
)
