/*
 * Exposes the OCR source language from a Preferences flow, emitting one value per snapshot.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OcrSourceLanguageFlow(private val flow: Flow<Preferences>, private val defaultValue: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect{
            // When the key is absent, the default given to the constructor is emitted, unlike the
            // chat flows' fixed fallback.
            val srcLang = it[PreferenceKeys.OCR_SOURCE_LANGUAGE] ?: defaultValue
            collector.emit(srcLang)
        }
    }
}
