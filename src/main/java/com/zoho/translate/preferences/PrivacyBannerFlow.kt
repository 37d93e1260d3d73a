/*
 * Turns a stream of preference snapshots into a stream of booleans by wrapping the downstream
 * collector in PrivacyBannerFlowCollector each time it is collected.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PrivacyBannerFlow(
    private val source: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PrivacyBannerFlowCollector(collector))
    }
}
