/*
 * Reads the privacy banner flag from each incoming preference snapshot and passes it downstream.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PrivacyBannerFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key counts as false, so a store that never saved the flag emits false.
        val shown = value[PreferenceKeys.SHOW_PRIVACY_BANNER] ?: false
        collector.emit(shown)
    }
}
