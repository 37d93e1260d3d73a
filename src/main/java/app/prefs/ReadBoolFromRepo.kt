/*
 * Reads showPrivacyBanner from the current DataStore snapshot, and an unset key yields false.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ReadBoolFromRepo(repository: SettingsRepository): Boolean {
    val dataStore = repository.getDataStore(repository.context).data
    return dataStore.first().get(PreferenceKeys.showPrivacyBanner) ?: false
}
