/*
 * Sets the rate prompt's never-ask flag to true.
 */
package app.prefs

import androidx.datastore.preferences.core.edit

suspend fun unitRunner(repo: SettingsRepository) = repo.getDataStore(repo.context).edit { it[PreferenceKeys.ratePromptNeverAsk] = true }
