/*
 * Casts items to ArrayList<String>, writes them through StoreJoinedListContinuation in one
 * DataStore edit, then returns the same list once written.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

suspend fun <T> RunWithListArg(repository: SettingsRepository, items: ArrayList<T>): ArrayList<T> {
    repository.getDataStore(repository.context).edit(StoreJoinedListContinuation(items as ArrayList<String>, null) as suspend (MutablePreferences) -> Unit)
    return items
}
