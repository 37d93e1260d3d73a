/*
 * Shows a short toast that names a language with no audio translation, and does so only when
 * isFromChatView is set.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import android.widget.Toast
import com.zoho.translate.database.models.Language

class NoAudioToast4(
    private val isFromChatView: Boolean,
    private val context: Context,
    private val noAudioTranslationAvailableForSpec: String,
    private val language: Language,
) : () -> Unit {
    override fun invoke() {
        if (isFromChatView) {
            // The toast text is the supplied prefix followed by a space and language.languageName.
            Toast.makeText(
                context,
                "$noAudioTranslationAvailableForSpec ${language.languageName}",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
