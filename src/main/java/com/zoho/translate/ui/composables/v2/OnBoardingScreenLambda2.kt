/*
 * Provides row content that shows the sign-in label as black 20sp text.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zoho.translate.R

//Lambda implementation in OnBoardingScreen.kt : [START]
internal val onBoardingScreenLambda2: @Composable RowScope.() -> Unit = @Composable {
    // The color is fixed to black instead of being read from the theme, so it stays the same in
    // light and dark color schemes.
    Text(
        text = stringResource(id = R.string.sign_in),
        color = Color.Black,
        fontSize = 20.sp
    );
}
//Lambda implementation in OnBoardingScreen.kt : [END]
