/*
 * Emits the OCR target language for each Preferences snapshot collected from the wrapped flow.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OcrTargetLanguageFlow(private val flow: Flow<Preferences>, private val defaultValue: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect{
            // An absent key yields the constructor's defaultValue, so collectors always receive a
            // non-null string.
            val trgLang = it[PreferenceKeys.OCR_TARGET_LANGUAGE] ?: defaultValue
            collector.emit(trgLang)
        }
    }
}
