/*
 * Supplies a composable lambda that draws the Material close icon.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zoho.translate.ui.theme.getTextColor

//Lambda implementation in PrivacyBannerView.kt : [START]
internal val privacyBannerViewLambda1: @Composable () -> Unit = @Composable {
    // Icons.Default is the filled icon set. The tint follows the theme's text color rather than
    // the surrounding content color.
    Icon(Icons.Default.Close, contentDescription = "", tint = getTextColor(MaterialTheme.colorScheme))
}
//Lambda implementation in PrivacyBannerView.kt : [END]
