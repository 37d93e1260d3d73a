/*
 * Privacy banner text sizes in sp and paddings in Dp; description text matches button text at
 * 14sp.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class PrivacyBannerDimens(
    val buttonTextSize: TextUnit = 14.sp,
    val descriptionTextSize: TextUnit = 14.sp,
    val titleTextSize: TextUnit = 16.sp,
    val descriptionPadding: Dp = 5.dp,
    val textParentLayoutPadding: Dp = 16.dp,
)
