/*
 * Runs the same steps as SelectSourceLanguageAction: it finds the OCR entry for the stored
 * language, saves it as the source, then navigates up.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language
import com.zoho.translate.database.models.OcrLanguage
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class SelectSourceLanguageAlternateAction(
    private val language: Language,
    private val navigateUp: () -> Unit,
    private val srcLanguageList: List<OcrLanguage>,
    private val selectionViewModel: OcrLanguageSelectionViewModel
) : Function1<Language, Unit> {
    override fun invoke(it: Language) {
        // The argument is not used, and a missing match skips the update but not the navigation.
        getOcrLanguageWithLanguage(srcLanguageList, language)?.let { selectionViewModel.updateOcrSourceLanguage(it) }
        navigateUp()
    }
}
