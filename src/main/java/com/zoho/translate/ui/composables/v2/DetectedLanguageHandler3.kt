/*
 * Same forwarding again: any detected language passed in is handed unchanged to
 * changeSourceLanguageWithDetectedLanguage.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

internal class DetectedLanguageHandler3(
    private val selectionViewModel: LanguageSelectionViewModel
) : (Language) -> Unit {
    override fun invoke(it: Language) {
        selectionViewModel.changeSourceLanguageWithDetectedLanguage(it)
    }
}
