/*
 * Guards a language change in the conversation. When spoken entries already exist, a
 * clear-conversation alert is shown, and selectLanguage runs only if the alert's callback reports
 * true; otherwise the change is dropped.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context
import com.zoho.translate.database.models.Language

private class LanguageSelectionHandler(
    private val spokenTextList: List<SpeechMetaData>,
    private val context: Context,
    private val selectLanguage: (isSourceLanguage: Boolean, language: Language?) -> Unit
) {
    operator fun invoke(isSourceLanguage: Boolean, language: Language?) {
        if (spokenTextList.isNotEmpty()) {
            showClearConversationAlert(context) { isCleared ->
                if (isCleared) {
                    selectLanguage(isSourceLanguage, language)
                }
            }
        } else {
            // With an empty list no alert is shown.
            selectLanguage(isSourceLanguage, language)
        }
    }
}
