/*
 * Reads one DataStore snapshot; if historyFetchedTime is unset, it returns -1, not 0.
 */
package app.prefs

import kotlinx.coroutines.flow.first

internal suspend fun SettingsRepository.readDefaultLongJob(): Long {
    val settings = getDataStore(context).data.first()
    return settings[PreferenceKeys.historyFetchedTime] ?: -1L
}
