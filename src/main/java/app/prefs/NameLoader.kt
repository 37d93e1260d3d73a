/*
 * Reads the themePreferences value, keeps it in repo.language and returns it, using "SYSTEM" when
 * unset.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun nameLoader(repo: SettingsRepository): String {
    repo.language = repo.getDataStore(repo.context).data.first()[PreferenceKeys.themePreferences]
        ?: "SYSTEM"
    return repo.language!!
}
