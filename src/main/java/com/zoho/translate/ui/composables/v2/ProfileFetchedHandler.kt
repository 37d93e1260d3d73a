/*
 * Callback for a fetched profile that logs the event and resets the close-initiated preference to
 * false.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.utils.Log

internal class ProfileFetchedHandler(
    private val appPreferences: AppPreferences
) : (String?) -> Unit {
    /**
     * The profile string may be null and is not read.
     */
    override fun invoke(userProfile: String?) {
        Log.d("SettingsView", "User profile fetched successfully")
        appPreferences.saveCloseInitiated(false)
    }
}
