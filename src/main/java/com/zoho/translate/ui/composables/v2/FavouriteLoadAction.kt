/*
 * Loads a fixed favourite item through the translation view model and hands it a callback that
 * sets the item's source and target languages.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel

internal class FavouriteLoadAction(
    private val viewModel: TranslationViewModel,
    private val selectedFavouriteItem: TranslatedData,
    private val selectionViewModel: LanguageSelectionViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadFavouriteSelectedItem(
            selectedFavouriteItem,
            {
                // The language change runs only when loadFavouriteSelectedItem invokes this
                // lambda, not when the action itself is invoked.
                selectionViewModel.changeSourceAndTargetWithTranslatedData(selectedFavouriteItem)
            },
        )
    }
}
