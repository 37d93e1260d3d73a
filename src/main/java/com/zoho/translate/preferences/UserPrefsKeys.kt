/*
 * Declares boolean keys for a separate user preference store that holds reporting and text-copy
 * flags.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey

object UserPrefsKeys {

    /**
     * This store name is distinct from the one in PreferenceKeys.
     */
    const val PREFERENCE_NAME = "com.zoho.translate.user_preferences"

    val PREFERENCE_SEND_CRASH_REPORTS = booleanPreferencesKey("crashReports")
    val PREFERENCE_SEND_ANONYMOUS = booleanPreferencesKey("sendAnonymous")
    val PREFERENCE_SEND_USAGE_REPORTS = booleanPreferencesKey("usageReports")
    val TEXT_COPY = booleanPreferencesKey("TEXT_COPY")
}
