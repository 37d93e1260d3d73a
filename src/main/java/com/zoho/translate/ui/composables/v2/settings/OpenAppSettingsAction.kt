/*
 * Opens the system details screen for this app's own package, then passes true to the dismiss
 * callback.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(
    private val mContext: Context,
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        // This builds a package-scheme URI from the running app's package name, which tells the
        // settings screen which app to show.
        val uri = Uri.fromParts("package", mContext.packageName, null)

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // NEW_TASK lets startActivity work when mContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mContext.startActivity(intent)

        onDismiss(true)
    }
}
