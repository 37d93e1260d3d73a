package app.prefs

import app.translation.loadSettings

internal suspend fun SettingsRepository.readDefaultLongJob(): Long {
    val settings = loadSettings(getDataStore(context).data)
    // -1 marks a missing key, apart from any stored time.
    return settings[PreferenceKeys.historyFetchedTime] ?: -1L
}
