/*
 * Shows a dialog titled with the app name that explains a permission using the caller's text, with
 * an OK button and a button that opens this app's system settings page. Every way out (OK,
 * settings, back or outside tap) calls onDismiss. The dialog keeps no visibility state of its own,
 * so the caller must stop composing it in that callback.
 */
package com.zoho.translate.ui.elements

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R
import com.zoho.translate.ui.theme.getDimens
import com.zoho.translate.ui.theme.getTextColor
import com.zoho.translate.ui.theme.getTextViewColors

@Composable
fun SimpleAlertDialog(permissionDesc: String, onDismiss: () -> Unit) {
    // Read here because the click lambda below is not composable and cannot read LocalContext
    // itself.
    val context = LocalContext.current
    val textViewColors = MaterialTheme.colorScheme.getTextViewColors()
    val textColor = MaterialTheme.colorScheme.getTextColor()
    // Theme-derived colours fill the background and content slots.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Text(
                text = stringResource(R.string.ok_capt),
                modifier = Modifier.clickable(onClick = { onDismiss() }).padding(MaterialTheme.getDimens().commonDimensions.dp10)
            )
        },
        dismissButton = {
            Text(
                text = stringResource(R.string.go_to_settings),
                modifier = Modifier.clickable {
                    // Open this app's system settings page so the user can grant the permission
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The package scheme plus this app's package name points the settings screen
                    // at this app's details page.
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                    // Called after launching settings, so the dialog is gone when the user
                    // returns.
                    onDismiss()
                }.padding(MaterialTheme.getDimens().commonDimensions.dp10)
            )
        },
        title = {
            Text(text = stringResource(R.string.app_name))
        },
        text = {
            Text(text = permissionDesc)
        },
        backgroundColor = textViewColors,
        contentColor = textColor
    )
}
