/*
 * Launches the content picker filtered to any image MIME type, using a launcher whose result is a
 * list of Uris.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher

class GalleryLaunchAction(
    private val galleryIntent: ManagedActivityResultLauncher<String, List<Uri>>
) : () -> Unit {

    override fun invoke() {
        galleryIntent.launch("image/*")
    }
}
