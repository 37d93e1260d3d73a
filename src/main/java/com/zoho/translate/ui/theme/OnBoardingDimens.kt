/*
 * Onboarding title and description text sizes, given in font-scaled sp units.
 */
package com.zoho.translate.ui.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class OnBoardingDimens(
    val titleTextSize: TextUnit = 20.sp,
    val descriptionTextSize: TextUnit = 14.sp,

    )
