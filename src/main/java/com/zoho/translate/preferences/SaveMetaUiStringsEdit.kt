/*
 * Suspend edit block that stores the given string as is under META_UI_STRINGS; its contents are
 * not parsed here.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveMetaUiStringsEdit(
    private val metaUiJsonString: String
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.META_UI_STRINGS] = metaUiJsonString
    }
}
