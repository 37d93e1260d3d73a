/*
 * Shows a full-screen preview of a stored image below a toolbar whose back press calls
 * onImagePreviewClosed. The isFromSettings flag picks either the settings or the app background,
 * and the same choice colors both the toolbar and the image area.
 */
package com.zoho.translate.ui.composables.v2.history

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext

import com.zoho.translate.ui.elements.v2.TranslateToolBar
import com.zoho.translate.ui.theme.getAppBackground
import com.zoho.translate.ui.theme.getSettingsBackground
import com.zoho.translate.utils.BitmapUtils

@Composable
fun ImagePreviewView(
    isFromSettings: Boolean = false,
    onImagePreviewClosed: () -> Unit,
    imagePath: String,
) {
    // The context supplies the content resolver that BitmapUtils reads imagePath through.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is empty, and back presses are forwarded to onImagePreviewClosed.
        TranslateToolBar(
            title = "",
            onBackPressed = { onImagePreviewClosed() },
            backgroundColor = if(isFromSettings) getSettingsBackground(MaterialTheme.colorScheme) else  getAppBackground(MaterialTheme.colorScheme)
        )

        // This modifier is shared by the Image and the fallback Spacer, so either branch fills the
        // space below the toolbar with the same background.
        val modifier = Modifier
            .fillMaxSize()
            .background( if(isFromSettings) getSettingsBackground(MaterialTheme.colorScheme) else  getAppBackground(MaterialTheme.colorScheme))
        // If the path cannot be decoded into a bitmap, only the background is shown, and decoding
        // runs on every recomposition.
        val bitmap: Bitmap? = BitmapUtils.getBitmapFromImagePath(context.contentResolver, imagePath)
        if (bitmap != null) {
            // Image's default Fit scaling and centered alignment keep the bitmap's aspect ratio
            // inside the full-size area.
            Image(bitmap = bitmap.asImageBitmap(), contentDescription = "Image Preview", modifier = modifier)
        } else {
            Spacer(modifier = modifier)
        }

    }
}
