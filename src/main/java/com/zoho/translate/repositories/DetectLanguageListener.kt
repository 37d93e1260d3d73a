/*
 * Callback interface for language detection results: one method receives the detected Language,
 * and two take no arguments.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

interface DetectLanguageListener {
    fun onLanguageDetected(detectedLanguage: Language)
    fun onLanguageDetectionFailed()
    fun foundUnAvailableLanguage()
}
