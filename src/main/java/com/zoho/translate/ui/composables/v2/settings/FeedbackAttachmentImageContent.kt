/*
 * Shows one feedback attachment's image file filling its column slot, centered and scaled to fit.
 * Tapping it sends the image path to a preview callback. Content is an extension on ColumnScope,
 * so callers must invoke it from inside a Column with an instance of this class in scope.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoho.translate.viewmodels.FeedbackAttachment
import java.io.File

class FeedbackAttachmentImageContent(
    private val previewImage: (String) -> Unit,
    private val feedbackAttachment: FeedbackAttachment
) {
    @Composable
    fun ColumnScope.Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Passes the raw path rather than a Uri, so the preview callback must resolve
                    // the file itself.
                    previewImage(feedbackAttachment.imagePath)
                },
            contentAlignment = Alignment.Center
        ) {
            // Loads from a File built from the same path, and Coil fades the image in once it is
            // decoded.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(File(feedbackAttachment.imagePath))
                    .crossfade(true)
                    .build(),
                contentDescription = "FeedbackAttachment Image",
                modifier = Modifier,
                contentScale = ContentScale.Fit
            )
        }
    }
}
