/*
 * Function object that applies the source and target languages of one fixed favourite item, given
 * at construction, to the selection view model.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

internal class FavouriteChangeAction(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val selectedFavouriteItem: TranslatedData
) : () -> Unit {
    override fun invoke() {
        selectionViewModel.changeSourceAndTargetWithTranslatedData(selectedFavouriteItem)
    }
}
