package app.prefs

import kotlinx.coroutines.flow.first

// ─────────────────────────────────────────────────────────────────────
// RATE-PROMPT PREFS — helpers
// ─────────────────────────────────────────────────────────────────────

/** Reads the rate-prompt app-open counter (default 0). */
internal suspend fun SettingsRepository.readIntPrefJob(): Int {
    // Each read waits on the store, so avoid tight loops.
    val settings = getDataStore(context).data.first()
    // A missing key counts as zero app opens.
    return settings[PreferenceKeys.ratePromptAppOpenCount] ?: 0
}
