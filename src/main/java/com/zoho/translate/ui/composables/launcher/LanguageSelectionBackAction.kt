/*
 * Handles the back button on the language selection screen: it clears the home chat type, tells
 * the selection view model it is leaving, then moves up one destination.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class LanguageSelectionBackAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        homeViewModel.clearChatType()
        selectionViewModel.navigatingUpFromSelectionView()
        // Runs last, after both view-model updates.
        navController.navigateUp()
    }
}
