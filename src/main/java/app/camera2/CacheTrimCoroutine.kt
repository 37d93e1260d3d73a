package app.camera2

import app.prefs.SettingsRepository
import app.prefs.StoreTrueOptionRContinuation
import app.layout.measure.q4_2

/**
 * Passes the settings data store to q4_2.a together with a continuation.
 */
class CacheTrimCoroutine(private val repository: SettingsRepository) {
    suspend operator fun invoke() {
        val host = repository.context
        q4_2.a(repository.getDataStore(host), StoreTrueOptionRContinuation(2, null))
    }
}
