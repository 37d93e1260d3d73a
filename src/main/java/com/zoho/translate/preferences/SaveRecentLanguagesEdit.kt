/*
 * Suspend edit block that saves a language list as one string under RECENT_LANGUAGES.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveRecentLanguagesEdit(
    private val languages: ArrayList<String>
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        // The list is kept in order and joined with commas, so [en, fr, de] is stored as
        // "en,fr,de".
        preferences[PreferenceKeys.RECENT_LANGUAGES] = languages.joinToString(",")
    }
}
