package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

// ─────────────────────────────────────────────────────────────────────
// SETTINGS SCREEN PREFS — helpers
// ─────────────────────────────────────────────────────────────────────

internal suspend fun SettingsRepository.resetPrefsJob(): Preferences {
    // Writes one fixed value on every call; running it twice gives the same result.
    return getDataStore(context).edit(StoreGuestAutoTranslateAlertDismissedContinuation(2, null) as suspend (MutablePreferences) -> Unit)
}
