/*
 * Handles picking an OCR source language: it finds the language's OCR entry, stores it in the view
 * model, then navigates up.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class SelectSourceLanguageAction(
    private val language: Language,
    private val navigateUp: () -> Unit,
    private val srcLanguageList: List<OcrLanguage>,
    private val selectionViewModel: OcrLanguageSelectionViewModel
) : Function1<Language, Unit> {
    override fun invoke(it: Language) {
        // Looks up the constructor's language, not the argument; if no entry matches, nothing is
        // stored but navigateUp still runs.
        getOcrLanguageWithLanguage(srcLanguageList, language)?.let {
            selectionViewModel.updateOcrSourceLanguage(it)
        }
        navigateUp()
    }
}
