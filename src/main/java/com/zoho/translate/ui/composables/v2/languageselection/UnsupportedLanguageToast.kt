/*
 * Shows a short toast saying the language is unsupported: the OCR message when isSource is true,
 * the translation message otherwise.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import android.widget.Toast
import com.zoho.translate.R
import com.zoho.translate.database.models.Language

internal class UnsupportedLanguageToast(
    private val context: Context,
    private val isSource: Boolean,
    private val language: Language
) : Function0<Unit> {
    override fun invoke() {
        // The language name fills the chosen string's format argument.
        Toast.makeText(context, context.getString(if (isSource) R.string.not_supported_for_ocr else R.string.not_supported_for_translation, language.languageName.toString()), Toast.LENGTH_SHORT).show()
    }
}
