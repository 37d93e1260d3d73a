package app.prefs

import app.translation.loadSettings

internal suspend fun SettingsRepository.readRawPrefJob(): Any? {
    val settings = loadSettings(getDataStore(context).data)
    // Null when the key is absent; the caller must check the type.
    return settings[PreferenceKeys.metaUiStrings]
}
