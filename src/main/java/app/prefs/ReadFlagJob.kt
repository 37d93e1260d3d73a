package app.prefs

import kotlinx.coroutines.flow.first

/** Suspending helper - reads the guest-mode flag. */
internal suspend fun SettingsRepository.readFlagJob(): Boolean {
    // Suspends until the store delivers its data.
    val settings = getDataStore(context).data.first()
    // A missing key reads as false.
    return settings[PreferenceKeys.guestModePrefs] ?: false
}
