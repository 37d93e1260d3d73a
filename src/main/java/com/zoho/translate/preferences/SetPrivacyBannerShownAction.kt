/*
 * Records the privacy banner flag by writing the given boolean under its key during a preferences
 * edit.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal class SetPrivacyBannerShownAction(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.SHOW_PRIVACY_BANNER] = value
    }
}
