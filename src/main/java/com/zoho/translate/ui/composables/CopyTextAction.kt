/*
 * Acts as the copy button's handler: it first clears the current text selection state, logs a copy
 * event, then checks the user's copy preference. When copying is allowed, the text of every block,
 * joined into one string by the view model, goes to the clipboard and a short toast shows
 * copiedStr; otherwise a dialog is built whose positive button runs PrivacySecuritySettingsAction.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class CopyTextAction(
    private val clipboardManager: ClipboardManager,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val mContext: Context,
    private val copiedStr: String?,
    private val latestTextFieldValue: MutableState<TextFieldValue>,
    private val isLongPressed: MutableState<Boolean>,
    private val selectedTextIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Selection is cleared before either branch, so it is dropped even when copying is
        // refused.
        clearSelection(latestTextFieldValue, translatorHomeViewModel, isLongPressed, selectedTextIndex)

        Analytics.logEvent(ZAEvents.TOOLVIEW_ACTIONS.COPY_ACTION, "CameraTextViewScreen")
        // The preference is read on every invocation, so a change in settings takes effect on the
        // next tap without rebuilding this object.
        if (TranslateApplication.userPrefs.textCopyPrefs) {
            clipboardManager.setText(AnnotatedString(translatorHomeViewModel.allTextBlockAsSingleString))
            Toast.makeText(mContext, copiedStr, Toast.LENGTH_SHORT).show()
        } else {
            // Copying is turned off in the user's preferences; offer a shortcut to the privacy settings
            CustomAlertDialog(
                mContext,
                mContext.getString(R.string.text_copy_alert_msg),
                negativeButtonText = mContext.getString(R.string.ok_capt),
                positiveButtonText = mContext.getString(R.string.go_to_settings),
                onPositiveClick = PrivacySecuritySettingsAction(translatorHomeViewModel)
            )
        }
    }
}
