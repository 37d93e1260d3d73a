/*
 * Adapts a nullable language flow into a non-null one: every collection wraps its collector in
 * SelectedSourceLanguageWithoutDetectLangCollector, which fills null emissions from the
 * repository's backup source language.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSourceLanguageWithoutDetectLangFlow(
    private val upstream: Flow<Language?>,
    private val repository: LanguageRepository
) : Flow<Language> {
    override suspend fun collect(collector: FlowCollector<Language>) = upstream
        .collect(SelectedSourceLanguageWithoutDetectLangCollector(collector, repository))
}
