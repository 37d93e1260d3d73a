package app.prefs

import app.translation.loadSettingsEditor

suspend fun nameLoader(repo: SettingsRepository): String {
    // Falls back to "SYSTEM" when no theme preference is stored, so the !! below cannot fail.
    repo.language = repo.getDataStore(repo.context).accountDataSource().loadSettingsEditor()[PreferenceKeys.themePreferences]
        ?: "SYSTEM"
    return repo.language!!
}
