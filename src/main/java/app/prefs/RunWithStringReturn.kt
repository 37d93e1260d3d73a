/*
 * Stores value through StoreStringSettingContinuation in a single DataStore edit, then returns
 * that same string once the edit completes.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

suspend fun RunWithStringReturn(repository: SettingsRepository, value: String): String {
    repository.getDataStore(repository.context).edit(StoreStringSettingContinuation(value, null) as suspend (MutablePreferences) -> Unit)
    return value
}
