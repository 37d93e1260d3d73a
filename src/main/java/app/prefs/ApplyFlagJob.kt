package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Persists the auto-play setting (the guest flag is StoreGuestModeContinuation's). */
internal suspend fun SettingsRepository.applyFlagJob(isAuthenticated: Boolean): Preferences {
    // Returns the preferences after the edit is written.
    return getDataStore(context).edit(StoreAutoPlayTtsContinuation(isAuthenticated, null) as suspend (MutablePreferences) -> Unit)
}
