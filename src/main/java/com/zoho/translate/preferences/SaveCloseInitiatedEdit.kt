/*
 * Suspend edit block that takes MutablePreferences, as DataStore's edit expects, and stores the
 * given boolean under CLOSE_ACCOUNT_INITIATED, replacing any earlier value.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveCloseInitiatedEdit(
    private val value: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.CLOSE_ACCOUNT_INITIATED] = value
    }
}
