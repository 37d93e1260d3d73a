package app.prefs

import app.translation.openEditor

class AutoDetectFlagTask(private val repository: SettingsRepository) {
    /**
     * Reads AUTO_DETECT_FLAG, which is a separate key from AUTO_DETECT_ENABLED.
     */
    suspend fun run(): Boolean {
        val editor = with(repository) { repository.context.preferencesDataStore }.accounts().openEditor()
        return editor.get(SettingKeys.AUTO_DETECT_FLAG) ?: false
    }
}
