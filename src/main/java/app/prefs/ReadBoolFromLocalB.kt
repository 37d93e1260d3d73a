/*
 * Reads the send-anonymous flag from the current DataStore snapshot, defaulting to isAlertOn when
 * unset.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ReadBoolFromLocalB(localRepository: UserPreferences): Boolean {
    val dataStore = localRepository.getDataStore(localRepository.context).data
    return dataStore.first().get(PrefKeys.SEND_ANONYMOUS_KEY) ?: localRepository.isAlertOn
}
