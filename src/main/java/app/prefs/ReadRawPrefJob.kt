/*
 * Returns the stored value untyped, or null if the key is unset.
 */
package app.prefs

import kotlinx.coroutines.flow.first

internal suspend fun SettingsRepository.readRawPrefJob(): Any? {
    val settings = getDataStore(context).data.first()
    return settings[PreferenceKeys.metaUiStrings]
}
