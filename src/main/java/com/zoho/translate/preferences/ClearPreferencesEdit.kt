/*
 * Removes every preference except the guest-mode key; call it on the MutablePreferences of a
 * DataStore edit.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend inline fun MutablePreferences.clearPreferencesEdit() {
    val keysToRetain = setOf(PreferenceKeys.GUEST_MODE_PREFS)
    asMap().keys.subtract(keysToRetain).forEach { key -> remove(key) }
}
