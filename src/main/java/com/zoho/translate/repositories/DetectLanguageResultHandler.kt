/*
 * Resolves the detected language code against the local language table, then tells the listener
 * either the matching language or that the language is unavailable.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.dao.LanguageDao
import com.zoho.translate.networkhelpers.reponses.DetectLanguageResponse

/** Looks up the detected language in [languageDao] and notifies [listener]. */
internal suspend fun detectLanguageForText(
    languageDao: LanguageDao,
    detectLangRes: DetectLanguageResponse?,
    listener: DetectLanguageListener
) {
    // A null response passes a null code to the lookup.
    val detectedLanguage = languageDao.getLanguageByCode(detectLangRes?.languageCode)

    if (detectedLanguage != null) {
        listener.onLanguageDetected(detectedLanguage)
    } else {
        listener.foundUnAvailableLanguage()
    }
}
