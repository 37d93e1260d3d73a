/*
 * Holds a composable lambda for a Row slot that shows an underlined 14sp caption from string
 * resources, colored by the theme's sign-up text color.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getSignUpTextColor

//Lambda implementation in GoodFeedbackView.kt : [START]
internal val goodFeedbackViewLambda1: @Composable RowScope.() -> Unit = @Composable {
    // The RowScope receiver means only a Row-scoped slot can invoke this lambda, and this Text is
    // laid out there as a row child.
    Text(
        text = stringResource(id = R.string.send_feedback_capt),
        color = getSignUpTextColor(MaterialTheme.colorScheme),
        fontSize = 14.sp,
        textDecoration = TextDecoration.Underline
    )
}
//Lambda implementation in GoodFeedbackView.kt : [END]
