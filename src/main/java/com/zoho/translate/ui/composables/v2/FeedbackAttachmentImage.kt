/*
 * Shows the feedback's attached image, loaded asynchronously by Coil from the imagePath of
 * feedbackData, in a square whose side is the theme's dp50 dimension.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.theme.dimens

@Composable
internal fun ColumnScope.FeedbackAttachmentImage(feedbackData: FeedbackData?) {
    // When feedbackData is null, the model passed to AsyncImage is null as well.
    Modifier.size( MaterialTheme.dimens.commonDimensions.dp50 ).let { imageModifier ->
        AsyncImage(model = feedbackData?.imagePath ,contentDescription = "FeedbackAttachment Image",  modifier = imageModifier)
    }
}
