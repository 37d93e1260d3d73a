/*
 * Forwards each upstream language downstream, replacing null with the repository's backup source
 * language rather than the detect-language entry; the backup is read at each null emission.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSourceLanguageWithoutDetectLangCollector(
    private val downstream: FlowCollector<Language>,
    private val repository: LanguageRepository
) : FlowCollector<Language?> {
    override suspend fun emit(value: Language?) {
        val selectedLanguage = value ?: repository.backUpSourceLanguage
        downstream.emit(selectedLanguage)
    }
}
