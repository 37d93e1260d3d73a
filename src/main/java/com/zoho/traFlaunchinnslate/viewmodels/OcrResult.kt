package com.zoho.traFlaunchinnslate.viewmodels

/**
 * Text detection in the previewed image.
 */
enum class OcrResult {
    NONE,
    IN_PROGRESS,
    DETECTED
}
