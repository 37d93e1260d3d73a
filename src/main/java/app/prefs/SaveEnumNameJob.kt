/*
 * Saves a ThemePreferences choice through an edit block on the repository's DataStore.
 */
package app.prefs

import com.zoho.translate.viewmodels.ThemePreferences
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun SettingsRepository.saveEnumNameJob(mode: ThemePreferences): Preferences {
    // This is set before the write starts, so it changes even if edit throws.
    language = mode.name
    return getDataStore(context).edit(StoreEnumNameContinuation(mode, null) as suspend (MutablePreferences) -> Unit)
}
