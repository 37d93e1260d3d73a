/*
 * Applies ResetGuestAutoTranslateSessions, built from the key string, as one DataStore edit that
 * completes before returning.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

suspend fun RunWithStringArg(repository: SettingsRepository, key: String) =
    repository.getDataStore(repository.context).edit(ResetGuestAutoTranslateSessions(key, null) as suspend (MutablePreferences) -> Unit)
