/*
 * Adapts a nullable language flow into a non-null one; each collection wraps its collector in
 * SelectedSourceLanguageCollector, which replaces null with detect-language.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSourceLanguageFlow(
    private val upstream: Flow<Language?>
) : Flow<Language> {
    override suspend fun collect(collector: FlowCollector<Language>) = upstream
        .collect(SelectedSourceLanguageCollector(collector))
}
