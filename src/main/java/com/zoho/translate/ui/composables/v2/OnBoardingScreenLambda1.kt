/*
 * Provides row content that lays out the google drawable, a 20dp gap and a black 20sp label side
 * by side.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.translate.R

//Lambda implementation in OnBoardingScreen.kt : [START]
internal val onBoardingScreenLambda1: @Composable RowScope.() -> Unit = @Composable {
    // An inner Row is used even though the lambda already has a RowScope receiver. Its
    // CenterVertically alignment lines up the icon and the label with each other, and
    // Arrangement.Start packs them to the left.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified turns tinting off, so the drawable keeps its own colors instead of
        // taking the content color.
        Icon(painter = painterResource(R.drawable.google), contentDescription = "", tint = Color.Unspecified)
        // This fixed gap is the only spacing between the icon and the label.
        Spacer(modifier = Modifier.width(20.dp))
        Text(
            text = stringResource(id = R.string.google_sign),
            color = Color.Black,
            fontSize = 20.sp
        )
    }
}
//Lambda implementation in OnBoardingScreen.kt : [END]
