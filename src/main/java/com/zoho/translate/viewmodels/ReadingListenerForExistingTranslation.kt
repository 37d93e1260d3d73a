/*
 * Used by applyExistingTranslation when speaking; relays every reading-status change to the model
 * and does nothing on unsupported languages.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.texttospeech.ReadingListener

class ReadingListenerForExistingTranslation(private val model: TranslationViewModel) :
    ReadingListener {
    override fun unSupportedLanguage() {

    }

    override fun readingStatusChanged(isReading: Boolean) {
        model.updateReadingStatus(isReading)
    }
}
