/*
 * Defines a composable lambda that draws a pill-shaped translate button, with a background image
 * and a white label centered on top of it.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens

//Lambda implementation in LaunchingViewV3.kt : [START]
internal val launchingViewV3Lambda1: @Composable () -> Unit = @Composable {
    // RoundedCornerShape(50) rounds each corner by half the shorter side, which gives a pill or
    // circle outline. TopStart only places children that do not align themselves.
    Box(modifier = Modifier.clip(RoundedCornerShape(50)), contentAlignment = Alignment.TopStart) {
        // This is composed before the label, so it is drawn underneath it.
        Image(
            painterResource(R.drawable.sign_up_button_bg),
            contentDescription = "Translate Button"
        )
        // Modifier.align from BoxScope overrides the box's TopStart default and centers the label
        // over the image.
        Text(
            text = stringResource(R.string.translate_btn),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = getDimens(MaterialTheme).commonDimensions.textSize
        )
    }
}
//Lambda implementation in LaunchingViewV3.kt : [END]
