package app.prefs

import kotlinx.coroutines.flow.first

/**
 * A missing or null stored flag counts as false.
 */
suspend fun flagLoader(repo: SettingsRepository) = repo
    .getDataStore(repo.context)
    .data
    .first()[PreferenceKeys.translateSummaryFeatureAvailability] == true
