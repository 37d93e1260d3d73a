/*
 * Suspend edit block that writes the given Long under HISTORY_OFFSET, replacing whatever offset
 * was stored before.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveHistoryOffsetEdit(
    private val value: Long
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.HISTORY_OFFSET] = value
    }
}
