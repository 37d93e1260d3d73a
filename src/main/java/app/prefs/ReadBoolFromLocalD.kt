/*
 * Reads the text-copy flag from the current DataStore snapshot, defaulting to isDebugOn when
 * unset.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ReadBoolFromLocalD(localRepository: UserPreferences): Boolean {
    val dataStore = localRepository.getDataStore(localRepository.context).data
    return dataStore.first().get(PrefKeys.TEXT_COPY_KEY) ?: localRepository.isDebugOn
}
