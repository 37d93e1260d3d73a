/*
 * Reads guestAutoTranslateSessionCount from the current DataStore snapshot, returning 0 when the
 * key is absent.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ReadIntSetting(repository: SettingsRepository): Int {
    val dataStore = repository.getDataStore(repository.context).data
    return dataStore.first().get(PreferenceKeys.guestAutoTranslateSessionCount) ?: 0
}
