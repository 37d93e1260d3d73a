/*
 * Zero-argument callback that empties the language-selection search text, then moves up one screen
 * in the navigation graph.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.LanguageSelectionViewModel

class ClearSearchAndNavigateUp(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        selectionViewModel.clearSearchText()
        navController.navigateUp()
    }
}
