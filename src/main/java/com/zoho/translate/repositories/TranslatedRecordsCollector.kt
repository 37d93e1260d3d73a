package com.zoho.translate.repositories

import com.zoho.translate.database.models.TranslatedData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that substitutes an empty translation list when the upstream value is empty,
 * then forwards the result to [collector].
 */
internal class TranslatedRecordsCollector(
    private val collector: FlowCollector<List<TranslatedData>>
) : FlowCollector<List<TranslatedData>> {
    override suspend fun emit(value: List<TranslatedData>) {
        // Non-empty lists pass through unchanged, and an empty one is replaced by a fresh mutable
        // list, so collectors always receive a new empty instance.
        val result = if (value.isEmpty()) mutableListOf<TranslatedData>() else value
        collector.emit(result)
    }
}
