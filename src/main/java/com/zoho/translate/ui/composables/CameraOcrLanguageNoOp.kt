/*
 * OCR-language callback that takes the picked language and ignores it.
 */
package com.zoho.translate.ui.composables

import com.zoho.translate.database.models.OcrLanguage

class CameraOcrLanguageNoOp : (OcrLanguage) -> Unit {
    override fun invoke(p1: OcrLanguage) {
        // No-op
    }
}
