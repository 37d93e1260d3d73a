/*
 * Returns the saved TTS voice name, or null when none is stored.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun settingLoader(repo: SettingsRepository): String? =
    repo.getDataStore(repo.context).data.first()[PreferenceKeys.selectedTtsVoiceName]
