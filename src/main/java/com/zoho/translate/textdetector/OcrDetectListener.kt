/*
 * Receives OCR results, either recognized Text or a block list, empty on failure.
 */
package com.zoho.translate.textdetector

import com.google.mlkit.vision.text.Text
import com.zoho.translate.TextBlockData

interface OcrDetectListener {
    fun onTextDetected(text: Text)
    fun onTextDetected(textBlocks: List<TextBlockData>)
}
