/*
 * Does the same as filterSheetViewDismissAction, as a named function: it clears the flag, then
 * toggles false.
 */
package com.zoho.translate

import com.zoho.translate.viewmodels.TranslatorHomeViewModel

fun filterSheetViewHideAction(
    homeViewModel: TranslatorHomeViewModel,
    toggleFilterState: (Boolean) -> Unit
) {
    homeViewModel.setFilterSheetShown(false)
    toggleFilterState(false)
}
