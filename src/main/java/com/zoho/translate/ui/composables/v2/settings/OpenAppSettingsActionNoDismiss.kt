/*
 * Launches the system app-details settings screen for this app's own package.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/*
 * Opens the system settings page of this app.
 */
private class OpenAppSettingsActionNoDismiss(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The URI has the form package:<name>, which tells the settings screen which app to show.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        ).run {
            // NEW_TASK lets startActivity work when the context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }
}
