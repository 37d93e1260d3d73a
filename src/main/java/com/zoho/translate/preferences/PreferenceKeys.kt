/*
 * Declares the named keys for the app-wide preference store. Each key is typed as string, long or
 * boolean, so readers and the action classes that write them agree on both name and value type.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferenceKeys {
    /**
     * Store name for the app-wide preferences, distinct from the user preferences name in
     * UserPrefsKeys.
     */
    const val PREFERENCE_NAME = "com.zoho.translate.app_preferences"

    /**
     * The string passed to each key is the identifier it is saved under, so renaming one leaves
     * values saved under the old name unread.
     */
    val OCR_SOURCE_LANGUAGE = stringPreferencesKey("ocrSourceLanguage")
    val CHAT_SOURCE_LANGUAGE = stringPreferencesKey("chatViewSourceLanguage")
    val OCR_TARGET_LANGUAGE = stringPreferencesKey("ocrTargetLanguage")
    val CHAT_TARGET_LANGUAGE = stringPreferencesKey("chatViewTargetLanguage")
    val SESSION_ID_FOR_APP = stringPreferencesKey("SESSION_ID_FOR_APP")
    val HISTORY_OFFSET = longPreferencesKey("HISTORY_OFFSET")
    val HISTORY_FETCHED_TIME = longPreferencesKey("HISTORY_FETCHED_TIME")
    val GUEST_MODE_PREFS = booleanPreferencesKey("GUEST_MODE_PREFS")
    val META_UI_STRINGS = stringPreferencesKey("META_UI_STRINGS")
    val RECENT_LANGUAGES = stringPreferencesKey("RECENT_LANGUAGES")
    val SHOW_PRIVACY_BANNER = booleanPreferencesKey("SHOW_PRIVACY_BANNER")
    val THEME_PREFERENCES = stringPreferencesKey("THEME_PREFERENCES")
    val AUTO_SPEAK_TARGET_TEXT_PREFS = booleanPreferencesKey("AUTO_SPEAK_TARGET_TEXT_PREFS")
    val CLOSE_ACCOUNT_INITIATED = booleanPreferencesKey("CLOSE_ACCOUNT_INITIATED")

}
