/*
 * Shows three shimmering placeholder bars for about 1.1 seconds, then replaces them with the given
 * text. A remembered flag starts true and a one-shot effect clears it after the delay, which
 * recomposes the Column into the Text branch. The moving highlight on each bar comes from
 * shimmerBackground.
 */
package com.zoho.translate.ui.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.zoho.translate.ui.theme.getDimens
import kotlinx.coroutines.delay

@Composable
fun OnboardingShimmerText(modifier: Modifier, text: String, color: Color = Color.Unspecified, textAlign: TextAlign? = null) {
    // The flag lives only in this composition, so if the element leaves and later re-enters
    // composition it resets and the placeholder shows again.
    var showLoader by remember { mutableStateOf(true) }
    // Because the key is constant, the delay runs once each time the element enters composition. A
    // new text value does not restart it; the new text simply appears once the flag is false.
    LaunchedEffect("") {
        delay(1100)
        showLoader = false
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showLoader) {
            // Shimmer placeholder line
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = getDimens(MaterialTheme).commonDimensions.dp5),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // fillMaxWidth fixes the width before size runs, so size only sets the height to
                // dp15. In a Row each fraction is taken of the width still left, so on a 300 px
                // row, ignoring gaps, the first bar is 105 px and the second is 0.45 of 195, about
                // 88 px.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.35f)
                        .size(getDimens(MaterialTheme).commonDimensions.dp15)
                        .shimmerBackground(duration = 500)
                )
                Spacer(modifier = Modifier.width(getDimens(MaterialTheme).commonDimensions.dp10))
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.45f)
                        .size(getDimens(MaterialTheme).commonDimensions.dp15)
                        .shimmerBackground(duration = 500)
                )
                Spacer(modifier = Modifier.width(getDimens(MaterialTheme).commonDimensions.dp10))
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .size(getDimens(MaterialTheme).commonDimensions.dp15)
                        .shimmerBackground(duration = 500)
                )
            }
        } else {
            Text(
               text = text,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                textAlign = textAlign
            )
        }
    }
}
