package app.prefs

import app.translate.ThemeMode
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun SettingsRepository.saveEnumNameJob(mode: ThemeMode): Preferences {
    // Set before the edit, so it changes even when the edit throws.
    language = mode.name
    // Returns the preferences as they are after the edit.
    return getDataStore(context).edit(StoreEnumNameContinuation(mode))
}
