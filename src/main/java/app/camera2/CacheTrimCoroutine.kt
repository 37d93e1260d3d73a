package app.camera2

import app.prefs.SettingsRepository
import app.prefs.PreferenceKeys
import androidx.datastore.preferences.core.edit

/**
 * Marks the camera refresh hint as shown in the settings data store.
 */
class CacheTrimCoroutine(private val repository: SettingsRepository) {
    suspend operator fun invoke() {
        val host = repository.context
        repository.getDataStore(host).edit { it[PreferenceKeys.cameraRefreshHintShown] = true }
    }
}
