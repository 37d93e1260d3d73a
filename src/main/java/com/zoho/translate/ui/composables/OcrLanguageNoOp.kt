/*
 * OCR-language callback that takes the picked language and does nothing with it.
 */
package com.zoho.translate.ui.composables

import com.zoho.translate.database.models.OcrLanguage

class OcrLanguageNoOp : (OcrLanguage) -> Unit {
    override fun invoke(p1: OcrLanguage) {
        // No-op
    }
}
