/*
 * Reads one DataStore snapshot; if the key is unset, it returns false.
 */
package app.prefs

import kotlinx.coroutines.flow.first

internal suspend fun SettingsRepository.readBoolPrefJob(): Boolean {
    val settings = getDataStore(context).data.first()
    return settings[PreferenceKeys.liveTranslateAutoSpeak] ?: false
}
