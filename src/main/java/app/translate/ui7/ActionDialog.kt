@file:JvmName("ActionDialogKt")

package app.translate.ui7

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.translate.R

/**
 * The rate-the-app prompt: [onRate] (rate now), [onFeedback] (send feedback instead) and [onDismiss] (not now, back
 * or an outside tap). Each action closes the prompt itself.
 */
@Composable
fun ActionDialog(onRate: () -> Unit, onFeedback: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.rate_prompt_title)) },
        text = { Text(stringResource(R.string.rate_prompt_desc)) },
        confirmButton = { TextButton(onClick = onRate) { Text(stringResource(R.string.rate_now)) } },
        dismissButton = {
            TextButton(onClick = onFeedback) { Text(stringResource(R.string.send_feedback_capt)) }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.not_now)) }
        },
    )
}
