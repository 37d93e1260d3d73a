/*
 * Turns each nullable upstream language into a non-null one for the downstream collector,
 * substituting the detect-language entry when the emitted value is null.
 */
package com.zoho.translate.repositories

import com.zoho.translate.database.models.Language
import com.zoho.translate.ui.composables.getDetectLanguage

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedSourceLanguageCollector(
    private val downstream: FlowCollector<Language>
) : FlowCollector<Language?> {
    override suspend fun emit(value: Language?) {
        val selectedLanguage = value ?: getDetectLanguage()
        downstream.emit(selectedLanguage)
    }
}
