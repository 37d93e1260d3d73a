/*
 * Returns the saved TTS voice locale, or null when none is stored.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun valueLoader(repo: SettingsRepository): String? = repo.getDataStore(repo.context).data
    .first()[PreferenceKeys.selectedTtsVoiceLocale]
