/*
 * Draws a rounded feedback banner with a short description on the left and a text button on the
 * right, reporting button taps through a callback. The outer Box always spans the available width
 * and centers the banner inside it.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getGoodFeedbackBackground
import com.zoho.translate.ui.theme.getSignUpTextColor

/**
 * The caller's modifier applies only to the outer Box. makeUiFillWidth chooses whether the banner
 * stretches across that width or wraps its content.
 */
@Composable
fun GoodFeedbackView(modifier: Modifier = Modifier,
                     makeUiFillWidth: Boolean = false,
                     onButtonClicked: () -> Unit) {
    // Alignment.Center on the Row overrides this TopStart alignment. A narrow banner therefore
    // sits centered horizontally.
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // When makeUiFillWidth is true, SpaceBetween pushes the text to the left edge and the
        // button to the right. When it is false, the Row wraps its content, leaves no spare width,
        // and the two sit side by side.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    color = getGoodFeedbackBackground(MaterialTheme.colorScheme),
                    shape = RoundedCornerShape(getDimens(MaterialTheme).commonDimensions.dp5)
                )
                .then(
                    if (makeUiFillWidth)
                        Modifier.fillMaxWidth()
                    else
                        Modifier
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only horizontal padding is added, so the Row's height comes from its tallest child.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = getDimens(MaterialTheme).commonDimensions.dp10
                    ),
                text = stringResource(R.string.good_feedback_desc),
                fontSize = 14.sp,
                color = getSignUpTextColor(MaterialTheme.colorScheme)
            )
            // The callback is passed straight through. This view holds no state, so the caller
            // decides what a tap does.
            TextButton(
                onClick = onButtonClicked,
                content = {
                    Text(
                        text = stringResource(R.string.good_feedback_btn),
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            )
        }
    }
}
