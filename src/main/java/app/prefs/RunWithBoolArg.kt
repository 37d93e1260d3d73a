/*
 * Applies SetCloseAccountInitiated, built from enabled, as one DataStore edit, and the call
 * suspends until that edit is written.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

suspend fun RunWithBoolArg(repository: SettingsRepository, enabled: Boolean) =
    repository.getDataStore(repository.context).edit(SetCloseAccountInitiated(enabled, null) as suspend (MutablePreferences) -> Unit)
