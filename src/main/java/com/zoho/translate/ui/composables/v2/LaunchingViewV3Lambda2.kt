/*
 * Supplies a composable lambda that renders an add icon at 30dp, tinted with the theme's text
 * color.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getTextColor

//Lambda implementation in LaunchingViewV3.kt : [START]
internal val launchingViewV3Lambda2: @Composable () -> Unit = @Composable {
    // The tint is read from the current MaterialTheme color scheme, so the icon follows a theme
    // change on recomposition.
    Icon(
        painterResource(R.drawable.baseline_add_24), contentDescription = "", modifier = Modifier
            .size(30.dp), tint = getTextColor(MaterialTheme.colorScheme)
    )
}
//Lambda implementation in LaunchingViewV3.kt : [END]
