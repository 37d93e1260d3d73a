/*
 * Applies SetLocalPreferenceFlag, built from enabled, as one edit of the UserPreferences
 * DataStore, returning the updated preferences.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

suspend fun RunWithBoolArgLocal(localRepository: UserPreferences, enabled: Boolean) =
    localRepository.getDataStore(localRepository.context).edit(SetLocalPreferenceFlag(enabled, null) as suspend (MutablePreferences) -> Unit)
