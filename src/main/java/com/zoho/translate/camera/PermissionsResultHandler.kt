/*
 * Lets a permission array be passed as a function value; each call launches the
 * multiple-permission request with that array.
 */
package com.zoho.translate.camera

import androidx.activity.compose.ManagedActivityResultLauncher

internal class PermissionsResultHandler(
    private val launcherMultiplePermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) : (Array<String>) -> Unit {
    override fun invoke(it: Array<String>) {
        launcherMultiplePermissions.launch(it)
    }
}
