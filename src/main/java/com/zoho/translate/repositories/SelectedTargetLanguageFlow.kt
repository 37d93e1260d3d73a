package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

import kotlinx.coroutines.flow.Flow

/**
 * Custom flow that applies backup logic when target language is null.
 */
class SelectedTargetLanguageFlow(
    private val flow: Flow<Any?>,
    private val repository: LanguageRepository
) : Flow<Language> {
    /**
     * Each collection subscribes to the upstream flow anew, and every upstream value reaches the
     * collector as exactly one Language, with no buffering or filtering.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Language>) {
        flow.collect(SelectedTargetLanguageCollector(collector, repository))
    }
}
