package app.translate.ui7

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R

/** A message over the screen (the live-translate screen's microphone-permission note) with an OK that closes it. */
object FrameOverlay {
    @JvmStatic
    @Composable
    fun show(message: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok_capt)) } },
            text = { Text(message) },
        )
    }
}
