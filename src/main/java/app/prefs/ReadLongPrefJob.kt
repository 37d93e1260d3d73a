package app.prefs

import app.translation.loadSettings

internal suspend fun SettingsRepository.readLongPrefJob(): Long {
    val settings = loadSettings(getDataStore(context).data)
    // A missing key reads as 0.
    return settings[PreferenceKeys.historyOffset] ?: 0L
}
