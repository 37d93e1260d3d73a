/*
 * Stores the chosen language as the OCR target in the view model, then navigates up.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class SelectTargetLanguageAction(
    private val selectionViewModel: OcrLanguageSelectionViewModel,
    private val navigateUp: () -> Unit
) : Function1<Language, Unit> {
    override fun invoke(language: Language) {
        selectionViewModel.updateOcrTargetLanguage(language)
        // Navigation follows the update, so the choice is saved before the screen closes.
        navigateUp()
    }
}
