/*
 * Persists the chosen theme as an edit transform that writes under the theme key.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.zoho.translate.viewmodels.ThemePreferences

internal class SaveThemePreferencesAction(private val themePreferences: ThemePreferences) :
    suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Only the name string is saved, not the ThemePreferences object itself.
        preferences[PreferenceKeys.THEME_PREFERENCES] = themePreferences.name
    }
}
