/*
 * Clears the view model's filter-sheet-shown flag, then passes false to the toggle callback.
 */
package com.zoho.translate

import com.zoho.translate.viewmodels.TranslatorHomeViewModel

val filterSheetViewDismissAction: (TranslatorHomeViewModel, (Boolean) -> Unit) -> Unit = { homeViewModel, toggleFilterState ->
    homeViewModel.setFilterSheetShown(false)
    toggleFilterState(false)
}
