/*
 * Wraps an upstream flow of nullable language lists; each collection passes emissions through
 * SpeechSupportCollector, so downstream receives array lists with asset fallback and speech flags.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpeechSupportFlow(
    private val upstream: Flow<List<Language>?>,
    private val repository: LanguageRepository
) : Flow<ArrayList<Language>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<Language>>) = upstream
        .collect(SpeechSupportCollector(collector, repository))
}
