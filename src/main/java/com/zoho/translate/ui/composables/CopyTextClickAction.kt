/*
 * Implements a no-argument click handler that logs a copy event, then acts on the user's copy
 * preference. When copying is allowed, it puts the current text field's text on the clipboard.
 * Otherwise it shows an alert whose settings action points the settings flow at the privacy and
 * security screen.
 */
package com.zoho.translate.ui.composables

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.R
import com.zoho.translate.TranslateApplication
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.utils.CustomAlertDialog
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * on copy text click
 * @param clipboardManager ClipboardManager
 * @param latestTextFieldValue latest value of the selected text field
 * @param mContext context
 * @param translatorHomeViewModel viewmodel instance
 */
internal class CopyTextClickAction(
    private val clipboardManager: ClipboardManager,
    private val latestTextFieldValue: MutableState<TextFieldValue>,
    private val mContext: Context,
    private val translatorHomeViewModel: TranslatorHomeViewModel
) : () -> Unit {
    override fun invoke() {
        // The event is logged before the preference check, so it is recorded even when nothing
        // gets copied.
        Analytics.logEvent(
            ZAEvents.TOOLVIEW_ACTIONS.COPY_ACTION,
            "CameraTextViewScreen"
        )
        // The preference is read on every click, so a change in settings applies to the next tap.
        if (TranslateApplication.userPrefs.textCopyPrefs) {
            // Only the plain text is copied; the selection and composition held by the
            // TextFieldValue are dropped.
            clipboardManager.setText(AnnotatedString(latestTextFieldValue.value.text))
        } else {
            CustomAlertDialog(
                mContext,
                mContext.getString(R.string.text_copy_alert_msg),
                null,
                mContext.getString(R.string.go_to_settings),
                mContext.getString(R.string.ok_capt),
                false,
                {
                    // Sets PrivacySecurity as the start destination so that the settings flow
                    // opens where copying can be enabled.
                    translatorHomeViewModel.changeStartDestinationForSettings(
                        TranslateAppScreen.PrivacySecurity
                    )
                },
                null
            )
        }
    }
}
