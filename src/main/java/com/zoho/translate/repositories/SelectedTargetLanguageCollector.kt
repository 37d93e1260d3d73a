package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

/**
 * Custom transform that applies backup logic when target language is null.
 */
class SelectedTargetLanguageCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Language>,
    private val repository: LanguageRepository
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null upstream value is replaced by the repository's backup target language; a non-null
        // value that is not a Language throws ClassCastException.
        val nextValue = value as Language? ?: repository.getBackupTargetLanguage()
        collector.emit(nextValue)
    }
}
