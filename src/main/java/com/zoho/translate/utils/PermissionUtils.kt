package com.zoho.translate.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zoho.translate.R

class PermissionUtils {

    /**
     * Method to check for permissions
     * @param context FragmentActivity
     * @param permissions permissions to ask for
     * @param listener [RequestPermissionListener]
     * @param requestPermissionLauncher [ActivityResultLauncher]
     * @param message Permission rationale message
     * @return Boolean true if all the required permissions are granted, otherwise false
     */
    fun checkPermission(
        context: FragmentActivity, permissions: ArrayList<String>, listener: RequestPermissionListener,
        requestPermissionLauncher: ActivityResultLauncher<Array<String>>, message: String
    ): Boolean {
        val pendingPermissions = ArrayList<String>()
        // Only permissions not yet granted are collected, and only these are requested.
        for (permission in permissions) if (ContextCompat.checkSelfPermission(
                context, permission
            ) != PackageManager.PERMISSION_GRANTED
        ) pendingPermissions.add(permission)

        if (pendingPermissions.isNotEmpty()) {
            // The rationale check runs over every permission, not just pending ones. The first one
            // needing a rationale shows the dialog, and nothing is launched.
            for (permission in permissions) if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context, permission
                )
            ) {
                buildAlertDialog(context, listener, message)
                // The listener gets its result later, from one of the dialog buttons.
                return false
            }

            // The grant result arrives through the launcher's own callback, not the listener, and
            // this call returns false.
            requestPermissionLauncher.launch(pendingPermissions.toTypedArray())
        } else {
            // When everything is already granted, the listener is told synchronously and true is
            // returned.
            listener.onRequestResult(true)
            return true
        }

        return false
    }

    /**
     * Method to handle permission rationale
     * @param context Context
     * @param requestPermissionListener [RequestPermissionListener]
     * @param message Rationale message
     */
    fun buildAlertDialog(
        context: Context, requestPermissionListener: RequestPermissionListener, message: String
    ) {
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
        val alertDialog = builder.create()
        builder.setMessage(message)
        builder.setTitle("Permission")
        builder.setPositiveButton(R.string.go_to_settings) { _, _ ->
            startPermissionIntent(context)
            // Reports false even after opening settings, because the user's choice there is not
            // observed here.
            requestPermissionListener.onRequestResult(false)
        }

        builder.setNegativeButton(R.string.cancel) { _, _ ->
            alertDialog.dismiss()
            requestPermissionListener.onRequestResult(false)
        }

        // The dialog is not cancelable, so the listener is always reached through one of the two
        // buttons.
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Method to start application details settings to manually enable the permissions
     * @param context Context
     */
    fun startPermissionIntent(context: Context) {
        // Opens this app's own details page in system settings.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                "package", context.packageName, null
            )
        )
        // NEW_TASK lets this start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
