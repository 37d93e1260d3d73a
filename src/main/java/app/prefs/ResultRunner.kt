/*
 * Clears the rate prompt's debug force-show flag by storing false.
 */
package app.prefs

import androidx.datastore.preferences.core.edit

suspend fun resultRunner(repo: SettingsRepository) = repo.getDataStore(repo.context).edit { it[PreferenceKeys.ratePromptDebugForceShow] = false }
