/*
 * Handles the gallery button by logging an analytics event and then calling
 * checkAndRequestStoragePermissions. The call gets the context, a GalleryAction that shows the
 * loader and opens the image picker, and a lambda that hands a permission array to the
 * multiple-permission launcher.
 */
package com.zoho.translate.camera

import android.content.Context
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.ui.composables.v2.settings.checkAndRequestStoragePermissions

internal class GalleryPickAction(
    private val mContext: Context,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val showLoader: MutableState<Boolean>,
    private val launcherMultiplePermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) : () -> Unit {
    override fun invoke() {
        Analytics.logEvent(ZAEvents.CAMERA_VIEW.GALLERY_ACTION)
        // The third parameter keeps its default value
        checkAndRequestStoragePermissions(
            mContext,
            GalleryAction(galleryLauncher, showLoader)
        ) { permissions -> PermissionsResultHandler(launcherMultiplePermissions)(permissions) }
    }
}
