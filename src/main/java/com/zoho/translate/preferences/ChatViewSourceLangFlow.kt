/*
 * Maps each Preferences snapshot from the wrapped flow to the chat source language code, emitting
 * once per upstream emission.
 */
package com.zoho.translate.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class ChatViewSourceLangFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect{
            // Locale.ENGLISH.language is "en", so an unset key emits "en".
            val srcLang = it[PreferenceKeys.CHAT_SOURCE_LANGUAGE] ?: Locale.ENGLISH.language
            collector.emit(srcLang)
        }
    }
}
