/*
 * Turns a stream of preference snapshots into a stream of theme names by wrapping the downstream
 * collector in ThemePreferencesFlowCollector each time it is collected.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThemePreferencesFlow(
    private val source: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ThemePreferencesFlowCollector(collector))
    }
}
