package com.zoho.translate.ui.composables.v2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zoho.translate.R

//Lambda implementation in TranslateFeedbackView.kt : [START]
internal val translateFeedbackViewLambda1: @Composable () -> Unit = @Composable {
    // No tint is given, so the icon takes the surrounding content color.
    Icon(painter = painterResource(R.drawable.baseline_send_24), contentDescription = "sendfeeback")
}
//Lambda implementation in TranslateFeedbackView.kt : [END]
