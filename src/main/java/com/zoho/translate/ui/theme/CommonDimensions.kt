package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The common spacing steps the screens share, each named after its size in dp. */
data class CommonDimensions(
    val dp0: Dp = 0.dp,
    val dp1: Dp = 1.dp,
    val dp2: Dp = 2.dp,
    val dp4: Dp = 4.dp,
    val dp5: Dp = 5.dp,
    val dp8: Dp = 8.dp,
    val dp10: Dp = 10.dp,
    val dp12: Dp = 12.dp,
    val dp15: Dp = 15.dp,
    val dp16: Dp = 16.dp,
    val dp20: Dp = 20.dp,
    val dp40: Dp = 40.dp,
    val dp44: Dp = 44.dp,
    val dp50: Dp = 50.dp,
    val dp56: Dp = 56.dp,
    val dp70: Dp = 70.dp,
    // Side padding of a screen's content (settings pages, lists)
    val contentHorizontalPadding: Dp = 16.dp,
)
