/*
 * Writes two boolean settings through the repository's DataStore; each builds an edit block from
 * its argument, passes it to edit and returns the snapshot edit produces.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Persists the authentication flag. */
internal suspend fun SettingsRepository.applyFlagJob(isAuthenticated: Boolean): Preferences {
    // edit applies the block in one atomic write.
    return getDataStore(context).edit(StoreGuestModeContinuation(isAuthenticated, null) as suspend (MutablePreferences) -> Unit)
}

/** Persists the play-translation (auto-play) setting. */
internal suspend fun SettingsRepository.savePlayTranslation(enabled: Boolean): Preferences =
    getDataStore(context).edit(StoreAutoPlayTtsContinuation(enabled, null) as suspend (MutablePreferences) -> Unit)
