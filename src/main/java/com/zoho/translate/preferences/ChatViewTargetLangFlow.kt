/*
 * Turns each Preferences snapshot into the stored chat target language, re-emitting whenever the
 * upstream flow emits.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatViewTargetLangFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect{
            // A missing key falls back to "en".
            val trgLang = it[PreferenceKeys.CHAT_TARGET_LANGUAGE] ?: "en"
            collector.emit(trgLang)
        }
    }
}
