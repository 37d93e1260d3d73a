/*
 * Shows the same short toast as UnsupportedLanguageToast: isSource picks the OCR or translation
 * message, which is filled with the language name.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import android.content.Context
import android.widget.Toast
import com.zoho.translate.R
import com.zoho.translate.database.models.Language

internal class UnsupportedLanguageToastAlternate(
    private val context: Context,
    private val isSource: Boolean,
    private val language: Language
) : Function0<Unit> {
    override fun invoke() {
        // Builds and shows the toast on each call; nothing is cached.
        Toast.makeText(context, context.getString(if (isSource) R.string.not_supported_for_ocr else R.string.not_supported_for_translation, language.languageName.toString()), Toast.LENGTH_SHORT).show()
    }
}
