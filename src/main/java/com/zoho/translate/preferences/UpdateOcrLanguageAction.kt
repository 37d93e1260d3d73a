/*
 * Saves an OCR language code to the source or the target key, chosen by one flag.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class UpdateOcrLanguageAction(private val isSource: Boolean, private val languageCode: String) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Example: with isSource false, only the OCR target key is written.
        preferences[if(isSource) PreferenceKeys.OCR_SOURCE_LANGUAGE else PreferenceKeys.OCR_TARGET_LANGUAGE] = languageCode
    }
}
