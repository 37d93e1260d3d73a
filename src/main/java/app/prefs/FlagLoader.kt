package app.prefs

import app.translation.loadSettingsEditor

/**
 * A missing or null stored flag counts as false.
 */
suspend fun flagLoader(repo: SettingsRepository) = repo
    .getDataStore(repo.context)
    .accountDataSource()
    .loadSettingsEditor()[PreferenceKeys.translateSummaryFeatureAvailability] == true
