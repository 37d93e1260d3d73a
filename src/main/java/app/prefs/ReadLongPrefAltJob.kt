package app.prefs

import kotlinx.coroutines.flow.first

/** Reads when the rate prompt was last shown (default 0). */
internal suspend fun SettingsRepository.readLongPrefAltJob(): Long {
    val settings = getDataStore(context).data.first()
    // 0 means the prompt has never been shown.
    return settings[PreferenceKeys.ratePromptLastShownAtMs] ?: 0L
}
