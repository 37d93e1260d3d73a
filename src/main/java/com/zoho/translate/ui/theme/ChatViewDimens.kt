/*
 * Default chat view sizes for placeholder text, buttons and mic padding, each of which can be
 * overridden through the constructor or copy.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class ChatViewDimens(
    val convoPlaceHolderTextSize: TextUnit = 16.sp,
    val buttonSize: Dp = 32.dp,
    val convoMicBottomPadding: Dp = 12.dp
)
