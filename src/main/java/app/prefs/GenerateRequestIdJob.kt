package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import java.util.UUID

/** Generates a new random id, stores it and returns it. */
internal suspend fun SettingsRepository.generateRequestIdJob(): String {
    // A fresh random id on every call; earlier ids are overwritten.
    val newId = UUID.randomUUID().toString()
    getDataStore(context).edit(StoreStringSettingContinuationB(newId, null) as suspend (MutablePreferences) -> Unit)
    // Returned only after the edit completes.
    return newId
}
