/*
 * Applies a language choice for the source or target side. When there are spoken entries, the user
 * is first asked whether to clear the conversation.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context

import com.zoho.translate.database.models.Language

private class LanguageSelectAction(
    private val spokenTextList: List<SpeechMetaData>,
    private val mContext: Context,
    private val selectLanguage: (Boolean, Language) -> Unit,
    private val isSource: Boolean,
    private val chosenLanguage: Language
) : () -> Unit {
    override fun invoke() {
        if (spokenTextList.isNotEmpty()) {
            showClearConversationAlert(mContext) {
                // The selection is applied only when the alert's callback receives true.
                if (it) selectLanguage(isSource, chosenLanguage)
            }
        } else {
            // With no entries there is nothing to clear, so the choice applies immediately.
            selectLanguage(isSource, chosenLanguage)
        }
    }
}
