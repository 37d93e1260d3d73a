/*
 * Supplies a composable lambda that renders a star icon tinted with the theme's text color.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getTextColor

//Lambda implementation in LaunchingViewV3.kt : [START]
internal val launchingViewV3Lambda3: @Composable () -> Unit = @Composable {
    // No size modifier is applied here, so the icon's size comes from Icon's own default for this
    // painter.
    Icon(
        painterResource(
            R.drawable.less_stroke_star_24
        ), contentDescription = "", tint = getTextColor(
            MaterialTheme.colorScheme
        )
    )
}
//Lambda implementation in LaunchingViewV3.kt : [END]
