package app.prefs

import androidx.datastore.preferences.core.edit

suspend fun RunWithStringReturn(repository: SettingsRepository, value: String): String {
    repository.getDataStore(repository.context).edit { storeStringSettingContinuation(value) }
    // Returns the same value only after the edit has finished.
    return value
}
