package com.zoho.traFlaunchinnslate.viewmodels

/**
 * Where ImagePreviewViewModel's text detection on the previewed image stands.
 */
enum class OcrResult {
    NONE,
    IN_PROGRESS,
    DETECTED
}
