/*
 * Builds the share button's handler: it clears the text selection state, logs a share event, then
 * sends every block's text, joined into one string by the view model, as plain text through an
 * ACTION_SEND intent.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class ShareTextAction(
    private val mContext: Context,
    private val latestTextFieldValue: MutableState<TextFieldValue>,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val isLongPressed: MutableState<Boolean>,
    private val selectedTextIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        clearSelection(latestTextFieldValue, translatorHomeViewModel, isLongPressed, selectedTextIndex)

        Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.SHARE_ACTION, "CameraTextViewScreen")
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, translatorHomeViewModel.allTextBlockAsSingleString)
        shareIntent.setType("text/plain")

        // Wrapping the intent in a chooser with a null title makes the system list the apps that
        // accept plain text, rather than opening a default app.
        val intent = Intent.createChooser(shareIntent, null)
        mContext.startActivity(intent)
    }
}
