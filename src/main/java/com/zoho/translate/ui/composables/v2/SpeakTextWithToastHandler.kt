/*
 * Starts text-to-speech through the view model with false as the third argument and writes each
 * reading-status change back. It shows a short toast when the language can't be spoken.
 */
package com.zoho.translate.ui.composables.v2

import android.content.Context
import android.widget.Toast
import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.viewmodels.TranslationViewModel

/**
 * Handles text-to-speech requests with toast on unsupported language.
 */
internal class SpeakTextWithToastHandler(
    private val viewModel: TranslationViewModel,
    private val context: Context
) : (String, String) -> Unit {
    
    override fun invoke(textToBeRead: String, languageCode: String) {
        viewModel.speakText(textToBeRead, languageCode, false, object : ReadingListener {
            override fun readingStatusChanged(isReading: Boolean) {
                viewModel.updateReadingStatus(isReading)
            }

            override fun unSupportedLanguage() {
                // The toast names the current translation's target language, not languageCode. If
                // translatedData or its target language is absent, the text reads "null".
                Toast.makeText(
                    context,
                    "Speech isn't supported for ${viewModel.translatedData?.targetLanguage?.languageName}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
}
