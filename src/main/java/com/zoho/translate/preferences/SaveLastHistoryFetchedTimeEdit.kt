/*
 * Suspend edit block that records the given Long under HISTORY_FETCHED_TIME; applying it again
 * overwrites the previous value.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveLastHistoryFetchedTimeEdit(
    private val value: Long
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.HISTORY_FETCHED_TIME] = value
    }
}
