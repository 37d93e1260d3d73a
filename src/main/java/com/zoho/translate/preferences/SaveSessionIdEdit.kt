/*
 * Suspend edit block that writes the given session id string under SESSION_ID_FOR_APP, replacing
 * any stored id.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveSessionIdEdit(
    private val sessionId: String
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.SESSION_ID_FOR_APP] = sessionId
    }
}
