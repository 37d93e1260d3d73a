package app.prefs

import app.translation.loadSettings

/** Suspending helper - reads the guest-mode flag. */
internal suspend fun SettingsRepository.readFlagJob(): Boolean {
    // Suspends until the store delivers its data.
    val settings = loadSettings(getDataStore(context).data)
    // A missing key reads as false.
    return settings[PreferenceKeys.guestModePrefs] ?: false
}
