/*
 * Reads the usage-reports flag from the current DataStore snapshot, defaulting to isSyncOn when
 * unset.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ReadBoolFromLocal(localRepository: UserPreferences): Boolean {
    val dataStore = localRepository.getDataStore(localRepository.context).data
    return dataStore.first().get(PrefKeys.USAGE_REPORTS_KEY) ?: localRepository.isSyncOn
}
