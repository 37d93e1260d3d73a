/*
 * Reads the rate prompt's successful-translation count once, giving 0 when none is stored.
 */
package app.prefs

import kotlinx.coroutines.flow.first

suspend fun countFetcher(repo: SettingsRepository): Int {
    val count = repo.getDataStore(repo.context).data
        .first()[PreferenceKeys.ratePromptSuccessfulTranslationCount]
    return count ?: 0
}
