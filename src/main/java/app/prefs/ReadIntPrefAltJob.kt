package app.prefs

import app.translation.loadSettings

/** Reads how many times the rate prompt was shown (default 0). */
internal suspend fun SettingsRepository.readIntPrefAltJob(): Int {
    val settings = loadSettings(getDataStore(context).data)
    // A missing key counts as zero shows.
    return settings[PreferenceKeys.ratePromptShowCount] ?: 0
}
