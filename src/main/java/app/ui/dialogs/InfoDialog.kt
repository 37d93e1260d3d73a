/*
 * Shows the dialog only while visible is true; its three buttons and outside-tap each hand control
 * straight back to the caller, and its body is the platform's generic alert title text.
 */
package app.ui.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A plain information dialog: OK runs [onConfirm], Cancel [onCancel], a tap outside or back [onDismiss]. */
@Composable
fun InfoDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // Returning early puts nothing into composition, so the caller shows the dialog again just by
    // setting visible back to true.
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text(stringResource(android.R.string.dialog_alert_title)) }
    )
}
