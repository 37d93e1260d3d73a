/*
 * Opens the system app-details settings page for this app's package, as a no-argument function
 * object usable wherever a `() -> Unit` callback is expected.
 */
package com.zoho.translate.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenAppSettingsAction(
    private val mContext: Context,
) : () -> Unit {
    override operator fun invoke() {
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.fromParts("package", (mContext as Activity).packageName, null),
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mContext.startActivity(intent)
    }
}
