package app.prefs

import app.translation.loadSettingsEditor

/**
 * Null when no TTS voice name has been stored.
 */
suspend fun settingLoader(repo: SettingsRepository): String? =
    repo.getDataStore(repo.context).accountDataSource().loadSettingsEditor()[PreferenceKeys.selectedTtsVoiceName]
