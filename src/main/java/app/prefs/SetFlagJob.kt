/*
 * Builds an edit block from the flag, passes it to the repository's DataStore and returns the
 * snapshot once the write completes.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun SettingsRepository.setFlagJob(enabled: Boolean): Preferences {
    return getDataStore(context).edit(StoreTranslateSummaryAvailabilityContinuation(enabled, null) as suspend (MutablePreferences) -> Unit)
}
