/*
 * Wraps an upstream flow of nullable language lists so each collection routes emissions through
 * GetAllLanguagesCollector, yielding array lists with an optional detect-language entry and asset
 * fallback.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAllLanguagesFlow(
    private val upstream: Flow<List<Language>?>,
    private val repository: LanguageRepository,
    private val addDetectLang: Boolean
) : Flow<ArrayList<Language>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<Language>>) = upstream
        .collect(GetAllLanguagesCollector(collector, repository, addDetectLang))
}
