package com.zoho.translate.camera

import androidx.navigation.NavHostController

import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * Clears the current chat type, tells the language selection that it is
 * being left, and navigates up the back stack.
 */
class ClearChatAndNavigateUp(
    private val homeViewModel: TranslatorHomeViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The chat type is cleared and the selection told it is being left before navigating, so
        // both view models are updated while this screen is still current.
        homeViewModel.clearChatType()
        selectionViewModel.navigatingUpFromSelectionView()
        navController.navigateUp()
    }
}
