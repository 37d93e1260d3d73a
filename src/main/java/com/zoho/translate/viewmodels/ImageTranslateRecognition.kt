package com.zoho.translate.viewmodels

/**
 * Steps of an image translation: text recognised in the image, then the translated blocks drawn.
 */
enum class ImageTranslateRecognition {
    NOT_STARTED,
    IN_PROGRESS,
    OCR_DETECTION_COMPLETED,
    COMPLETED,
    ERROR
}
