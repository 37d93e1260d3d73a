package app.translate.ui7

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** The progress dialog shown while a sign-in runs. */
object AlertDialogs {
    /**
     * A dialog with a spinner and [message] that neither back nor an outside tap closes; [onDismiss]
     * runs on a dismiss request, [title] (when given) heads the message.
     */
    @JvmStatic
    @Composable
    fun show(onDismiss: (() -> Unit)? = null, message: String, modifier: Modifier? = null, title: String? = null) {
        Dialog(onDismissRequest = { onDismiss?.invoke() }, properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            Surface(modifier = modifier ?: Modifier, shape = RoundedCornerShape(12.dp)) {
                Row(Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                    Spacer(Modifier.width(16.dp))
                    Text(if (title == null) message else "$title\n$message")
                }
            }
        }
    }
}
