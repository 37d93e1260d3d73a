/*
 * Adds one to the guest auto-translate session count, treating a missing value as 0.
 */
package app.prefs

import androidx.datastore.preferences.core.edit

suspend fun actionRunner(repo: SettingsRepository) = repo.getDataStore(repo.context).edit { it[PreferenceKeys.guestAutoTranslateSessionCount] = (it[PreferenceKeys.guestAutoTranslateSessionCount] ?: 0) + 1 }
