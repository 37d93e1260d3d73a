package com.zoho.translate.viewmodels

/**
 * Loading of the speech engine's languages.
 */
enum class TTSLanguageLoader {
    NOT_STARTED,
    IN_PROGRESS,
    LOADED
}
