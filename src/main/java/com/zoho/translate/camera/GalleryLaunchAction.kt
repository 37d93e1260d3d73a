package com.zoho.translate.camera

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class GalleryLaunchAction(
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>
): () -> Unit {
    override fun invoke() {
        // The MIME filter limits the picker to images; it returns a null Uri if the user cancels.
        galleryLauncher.launch("image/*")
    }
}
