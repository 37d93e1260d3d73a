/*
 * Implements a click handler that logs a share event and sends the current text field's text as
 * plain text through the system share chooser.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics

internal class ShareTextClickAction(
    private val mContext: Context,
    private val latestTextFieldValue: MutableState<TextFieldValue>
): () -> Unit {
    override fun invoke() {
        Analytics.logEvent(
            ZAEvents.TOOLVIEW_ACTIONS.SHARE_ACTION,
            "CameraTextViewScreen"
        )
        var sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, latestTextFieldValue.value.text)
        sendIntent.type = "text/plain"
        // With a null title, the system picks the chooser's heading, and the user chooses the
        // target app each time.
        val shareIntent = Intent.createChooser(sendIntent, null)
        mContext.startActivity(shareIntent)
    }
}
