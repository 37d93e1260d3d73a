/*
 * Adapts a stream of preference snapshots into a stream of string lists by wrapping each new
 * downstream collector in RecentLanguagesFlowCollector, which does the per-snapshot conversion.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentLanguagesFlowViaCollector(
    private val source: Flow<Preferences>
) : Flow<ArrayList<String>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<String>>) {
        source.collect(RecentLanguagesFlowCollector(collector))
    }
}
