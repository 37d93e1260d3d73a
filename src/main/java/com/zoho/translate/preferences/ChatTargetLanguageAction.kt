/*
 * Writes a chat target language code into preferences, as a transform that fits DataStore's edit
 * call.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class ChatTargetLanguageAction(private val languageCode: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Setting a key that already exists replaces its earlier value.
        preferences[PreferenceKeys.CHAT_TARGET_LANGUAGE] = languageCode
    }
}
