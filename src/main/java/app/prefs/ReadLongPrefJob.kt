/*
 * Reads one DataStore snapshot; if historyOffset is unset, it returns 0.
 */
package app.prefs

import kotlinx.coroutines.flow.first

internal suspend fun SettingsRepository.readLongPrefJob(): Long {
    val settings = getDataStore(context).data.first()
    return settings[PreferenceKeys.historyOffset] ?: 0L
}
