/*
 * Defines content for an AnimatedVisibility block, a pill-shaped translate button built from a
 * background image with a white centered label. Its layout matches the launching screen's button
 * lambda.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.animation.AnimatedVisibilityScope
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

//Lambda implementation in TranslationOtherOptions.kt : [START]
internal val translationOtherOptionsLambda1: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
    // The AnimatedVisibilityScope receiver makes this lambda usable only inside
    // AnimatedVisibility, and that block's enter and exit transitions apply to this whole box. The
    // 50 percent corner clip gives the pill shape.
    Box(modifier = Modifier.clip(RoundedCornerShape(50)), contentAlignment = Alignment.TopStart) {
        // This is composed before the text, so it is drawn underneath the label.
        Image(
            painterResource(R.drawable.sign_up_button_bg),
            contentDescription = "Translate Button"
        )
        // Modifier.align comes from BoxScope and centers the label no matter what the box's
        // TopStart default is.
        Text(
            text = stringResource(R.string.translate_btn),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = getDimens(MaterialTheme).commonDimensions.textSize
        )
    }
}
//Lambda implementation in TranslationOtherOptions.kt : [END]
