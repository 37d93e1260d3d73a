package app.prefs

import app.translation.loadSettings

internal suspend fun SettingsRepository.readBoolPrefJob(): Boolean {
    val settings = loadSettings(getDataStore(context).data)
    // A missing key reads as false.
    return settings[PreferenceKeys.liveTranslateAutoSpeak] ?: false
}
