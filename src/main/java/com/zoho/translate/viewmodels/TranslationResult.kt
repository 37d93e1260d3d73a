package com.zoho.translate.viewmodels

/**
 * Where a text translation stands: not asked yet, waiting for the server, done, or failed.
 */
enum class TranslationResult {
    NONE,
    IN_PROGRESS,
    TRANSLATED,
    TRANSLATION_FAILED
}
