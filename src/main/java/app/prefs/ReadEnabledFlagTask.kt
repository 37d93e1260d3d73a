package app.prefs

import app.translation.openEditor

class ReadEnabledFlagTask(private val repository: SettingsRepository) {
    /**
     * Reports false until ENABLED has been written.
     */
    suspend fun run(): Boolean {
        val resolved = with(repository) { repository.context.preferencesDataStore }.accounts().openEditor()
        return resolved.get(SettingKeys.ENABLED) ?: false
    }
}
