/*
 * Forwards each text edit from the search field to the view model as the new search query.
 */
package com.zoho.translate.ui.composables.v2.languageselection

import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class SearchTextChangeAction(private val selectionViewModel: OcrLanguageSelectionViewModel) : Function1<String, Unit> {
    override fun invoke(text: String) {
        selectionViewModel.updateSearchText(text)
    }
}
