package app.prefs

import app.translation.loadSettingsEditor

/**
 * Returns 0 when no successful translation count has been stored yet.
 */
suspend fun countFetcher(repo: SettingsRepository): Int {
    val count = repo.getDataStore(repo.context).accountDataSource()
        .loadSettingsEditor()[PreferenceKeys.ratePromptSuccessfulTranslationCount]
    return count ?: 0
}
