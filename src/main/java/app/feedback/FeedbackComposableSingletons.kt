package app.feedback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The feedback screen's fixed composable slots, as its compiled callers read them: the send button's icon (the top
 * bar's action, FeedbackContent) and the failure alert's text (FeedbackComposables.CommentDialog).
 */
object FeedbackComposableSingletons {
    @JvmField
    val sendButtonIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Send, contentDescription = "") }

    @JvmField
    val failureAlertText: @Composable () -> Unit = { Text(text = "") }
}
