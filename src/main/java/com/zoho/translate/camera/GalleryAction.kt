/*
 * Turns the loader on, then opens the system content picker filtered to images.
 */
package com.zoho.translate.camera

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import android.net.Uri

internal class GalleryAction(
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val showLoader: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Set before launch, so the loader already shows while the picker is open.
        showLoader.value = true
        galleryLauncher.launch("image/*")
    }
}
