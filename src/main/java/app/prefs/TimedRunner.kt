/*
 * Stores n as the rate prompt's last-shown time in milliseconds.
 */
package app.prefs

import androidx.datastore.preferences.core.edit

suspend fun timedRunner(repo: SettingsRepository, n: Long) =
    repo.getDataStore(repo.context).edit { it[PreferenceKeys.ratePromptLastShownAtMs] = n }
