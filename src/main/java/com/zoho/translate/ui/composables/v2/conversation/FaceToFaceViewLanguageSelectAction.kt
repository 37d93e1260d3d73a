/*
 * Applies a language choice at once when no speech is recorded; otherwise it shows a
 * clear-conversation alert first.
 */
package com.zoho.translate.ui.composables.v2.conversation

import android.content.Context

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.zoho.translate.database.models.Language

class FaceToFaceViewLanguageSelectAction(
    private val spokenTextList: SnapshotStateList<SpeechMetaData>,
    private val context: Context,
    private val selectLanguage: (Boolean, Language) -> Unit,
    private val isSource: Boolean,
    private val chosenLanguage: Language,
) : () -> Unit {
    override fun invoke() {
        if (spokenTextList.isEmpty()) {
            selectLanguage(isSource, chosenLanguage)
        } else {
            // Only a true answer applies the choice; false keeps the current language.
            showClearConversationAlert(context) { clear ->
                if (clear) selectLanguage(isSource, chosenLanguage)
            }
        }
    }
}
