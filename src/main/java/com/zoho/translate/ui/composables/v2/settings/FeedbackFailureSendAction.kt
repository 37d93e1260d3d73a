/*
 * Builds and launches a chooser for an email intent carrying the user's comment, the device and
 * version details, and any attached files. The log file and the screenshot paths from the view
 * model are turned into content Uris through a FileProvider. The intent switches between single
 * and multiple send depending on how many Uris result. The dismiss callback fires with true right
 * after the chooser is started, whether or not anything is then sent.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.zoho.translate.viewmodels.AppFeedbackViewModel
import java.io.File

class FeedbackFailureSendAction(
    private val comment: String,
    private val viewModel: AppFeedbackViewModel,
    private val context: Context,
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        val msg = StringBuffer()
        msg.append(comment)
        // Three newlines separate the user's comment from the appended device and version text.
        msg.append("\n\n\n")
        msg.append(viewModel.deviceInfo)
        msg.append(viewModel.appVersionText)
        // -- Attach logs
        val uris = ArrayList<Uri>()
        val currentAppFeedbackUiState = viewModel.uiState.value
        if (currentAppFeedbackUiState.attachLogs) {
            uris.add(
                FileProvider.getUriForFile(
                    context,
                    "com.zoho.translate.provider",
                    File(viewModel.mLogUri.path!!)
                )
            )
        }
        // -- Attach Feedback Screenshots
        for (feedbackAttachment in viewModel.feedbackAttachments) {
            // Entries flagged as hints are skipped, so only real screenshots become Uris.
            if (feedbackAttachment.isHint) continue
            val imageUri = FileProvider.getUriForFile(
                context,
                "com.zoho.translate.provider",
                File(
                    feedbackAttachment.imagePath
                )
            )
            uris.add(imageUri)
        }
        // For example, logs plus two screenshots give three Uris and ACTION_SEND_MULTIPLE, while
        // zero or one Uri uses ACTION_SEND.
        val intent = if (uris.size > 1) {
            Intent(Intent.ACTION_SEND_MULTIPLE)
        } else {
            Intent(Intent.ACTION_SEND)
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, "Translate-Android Feedback")
        intent.putExtra(Intent.EXTRA_TEXT, msg.toString())
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
        intent.type = "message/rfc822"
        // Lets the receiving app read the content Uris that the FileProvider produced.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With no Uris, no stream extra is added and only the text is sent.
        if (uris.size > 0) {
            if (uris.size == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, uris[0])
            } else {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            }
        }
        context.startActivity(Intent.createChooser(intent, "Send to "))
        onDismiss(true)
    }
}
