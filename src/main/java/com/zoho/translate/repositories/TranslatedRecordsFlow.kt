package com.zoho.translate.repositories

import com.zoho.translate.database.models.TranslatedData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] over the translated records that maps an empty result list to an empty mutable list
 * before emitting it.
 */
internal class TranslatedRecordsFlow(
    private val source: Flow<List<TranslatedData>>
) : Flow<List<TranslatedData>> {
    override suspend fun collect(collector: FlowCollector<List<TranslatedData>>) {
        // Each collect starts a new upstream collection wrapped in the collector, so empty-list
        // mapping applies per subscriber.
        source.collect(TranslatedRecordsCollector(collector))
    }
}
