/*
 * A keyboard-action handler for a spoken-text field. It clears focus, then either sends the edited
 * text to the view model to be translated again or, if the field is empty, restores the stored
 * text.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.ChatViewModel

private class SpokenTextImeAction(
    private val focusManager: FocusManager,
    private val isSourceUser: Boolean,
    private val srcLanguage: Language,
    private val targetLanguage: Language,
    private val chatViewModel: ChatViewModel,
    private val speechMetaData: SpeechMetaData,
    private val textToBeTranslated: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus(true) // removing focus to hide keyboard
        // An empty field is never sent for translation.
        if (textToBeTranslated.value.isNotEmpty()) {
            // The source user speaks srcLanguage, so that text goes from source to target. The
            // other user's text goes from target to source.
            val fromLanguage = if (isSourceUser) srcLanguage else targetLanguage
            val toLanguage = if (isSourceUser) targetLanguage else srcLanguage
            chatViewModel.replaceSourceTextAndTranslate(
                speechMetaData,
                textToBeTranslated.value,
                fromLanguage,
                toLanguage
            )
        } else {
            textToBeTranslated.value = speechMetaData.textToBeTranslated // If user didn't type text, retain existing value
        }
    }
}
