/*
 * Reads the theme string from each incoming preference snapshot and passes it downstream.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ThemePreferencesFlowCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // When no theme is stored, "SYSTEM" is emitted, so downstream never receives null.
        val theme = value[PreferenceKeys.THEME_PREFERENCES] ?: "SYSTEM"
        collector.emit(theme)
    }
}
