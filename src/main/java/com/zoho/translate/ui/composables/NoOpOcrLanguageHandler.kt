package com.zoho.translate.ui.composables

import com.zoho.translate.database.models.OcrLanguage

/**
 * Handler for places that need an OCR language callback but react to none.
 */
internal object NoOpOcrLanguageHandler: (OcrLanguage) -> Unit {
    override fun invoke(ocrLanguage: OcrLanguage) {
        // OCR language changes are ignored here
    }

}
