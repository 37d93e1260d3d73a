/*
 * Stores enabled as the flag for showing the privacy banner.
 */
package app.prefs

import androidx.datastore.preferences.core.edit

suspend fun flagRunner(repo: SettingsRepository, enabled: Boolean) = repo.getDataStore(repo.context).edit { it[PreferenceKeys.showPrivacyBanner] = enabled }
