/*
 * Writes the given boolean under the guest mode key when invoked as a preferences edit transform.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetGuestModePrefsAction(
    private val value: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.GUEST_MODE_PREFS] = value
    }
}
