/*
 * Applies SaveHistoryFetchedTime built from duration as one DataStore edit, suspending until the
 * edit has been written.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

suspend fun RunWithLongArgAlt(repository: SettingsRepository, duration: Long) =
    repository.getDataStore(repository.context).edit(SaveHistoryFetchedTime(duration, null) as suspend (MutablePreferences) -> Unit)
