package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys SettingsRepository reads and writes in the app preferences store.
 */
object SettingKeys {
    /** The home tab shown last; "TALK" reopens the conversation screen at start. */
    val SETTING = PreferenceKeys.lastHomeTab

    /** Set while a close-account request is pending, cleared once the profile is fetched again. */
    val ENABLED = PreferenceKeys.closeAccountInitiated
    val AUTO_DETECT_FLAG = PreferenceKeys.closeAccountInitiated

    val SOURCE_LANGUAGE = stringPreferencesKey("SOURCE_LANGUAGE")
    val TARGET_LANGUAGE = stringPreferencesKey("TARGET_LANGUAGE")
    val DEFAULT_LANGUAGE = stringPreferencesKey("DEFAULT_LANGUAGE")
    val AUTO_DETECT_ENABLED = booleanPreferencesKey("AUTO_DETECT_ENABLED")
    val SPELL_CHECK_ENABLED = booleanPreferencesKey("SPELL_CHECK_ENABLED")
}
