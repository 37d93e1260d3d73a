/*
 * Function object that forwards a detected language to the selection view model as the new source
 * language.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

internal class DetectedLanguageHandler(
    private val selectionViewModel: LanguageSelectionViewModel
) : (Language) -> Unit {
    override fun invoke(it: Language) {
        selectionViewModel.changeSourceLanguageWithDetectedLanguage(it)
    }
}
