package app.prefs

import kotlinx.coroutines.flow.first

/** Reads how many times the rate prompt was shown (default 0). */
internal suspend fun SettingsRepository.readIntPrefAltJob(): Int {
    val settings = getDataStore(context).data.first()
    // A missing key counts as zero shows.
    return settings[PreferenceKeys.ratePromptShowCount] ?: 0
}
