/*
 * Reads AUTO_DETECT_FLAG once from the repository's store; an unwritten key yields false.
 */
package app.prefs

import kotlinx.coroutines.flow.first

class AutoDetectFlagTask(private val repository: SettingsRepository) {
    suspend fun run(): Boolean {
        val editor = repository.getDataStore(repository.context).data.first()
        return editor.get(SettingKeys.AUTO_DETECT_FLAG) ?: false
    }
}
