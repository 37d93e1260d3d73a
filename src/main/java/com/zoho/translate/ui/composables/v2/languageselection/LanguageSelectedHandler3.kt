/*
 * Turns a language choice into a callable that records it as source or target and then returns to
 * the previous screen.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class LanguageSelectedHandler3(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val isSource: Boolean,
    private val navigateUp: () -> Unit,
) : (Language) -> Unit {
    override fun invoke(it: Language) {
        // The isSource flag is passed through as given; this class adds no logic of its own around
        // it.
        selectionViewModel.updateSelectedLanguage(it, isSource)
        navigateUp()
    }
}
