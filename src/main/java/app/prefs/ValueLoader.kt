package app.prefs

import app.translation.loadSettingsEditor

/**
 * Null when no TTS voice locale has been selected.
 */
suspend fun valueLoader(repo: SettingsRepository): String? = repo.getDataStore(repo.context).accountDataSource()
    .loadSettingsEditor()[PreferenceKeys.selectedTtsVoiceLocale]
