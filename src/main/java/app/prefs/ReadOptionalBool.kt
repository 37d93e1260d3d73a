/*
 * Returns the stored guestAutoTranslateLastResetDate string from the current DataStore snapshot,
 * or null when never set.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun ReadOptionalBool(repository: SettingsRepository): String? {
    val dataStore = repository.getDataStore(repository.context).data
    return dataStore.first().get(PreferenceKeys.guestAutoTranslateLastResetDate)
}
