package app.prefs

import app.translation.loadSettings

/** Reads when the rate prompt was last shown (default 0). */
internal suspend fun SettingsRepository.readLongPrefAltJob(): Long {
    val settings = loadSettings(getDataStore(context).data)
    // 0 means the prompt has never been shown.
    return settings[PreferenceKeys.ratePromptLastShownAtMs] ?: 0L
}
