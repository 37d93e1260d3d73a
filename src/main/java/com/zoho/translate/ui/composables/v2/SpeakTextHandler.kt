/*
 * Starts text-to-speech through the view model with true as the third argument and writes every
 * reading-status change back to it. Unsupported-language reports are dropped.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.texttospeech.ReadingListener
import com.zoho.translate.viewmodels.TranslationViewModel

/**
 * Handles text-to-speech requests.
 */
internal class SpeakTextHandler(
    private val viewModel: TranslationViewModel
) : (String, String) -> Unit {
    
    override fun invoke(textToBeRead: String, languageCode: String) {
        viewModel.speakText(textToBeRead, languageCode, true, object : ReadingListener {
            override fun readingStatusChanged(isReading: Boolean) {
                // Both start and stop reports are copied straight into the view model.
                viewModel.updateReadingStatus(isReading)
            }

            override fun unSupportedLanguage() {
                // Unsupported languages are ignored here
            }
        })
    }
}
