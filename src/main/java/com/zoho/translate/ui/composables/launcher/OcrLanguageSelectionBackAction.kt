/*
 * Handles the back button on the camera language selection screen: it clears the shared search
 * text, tells the OCR selection view model it is leaving, then moves up one destination.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class OcrLanguageSelectionBackAction(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val ocrSelectionViewModel: OcrLanguageSelectionViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        selectionViewModel.clearSearchText()
        ocrSelectionViewModel.navigatingUpFromSelectionView()
        navController.navigateUp()
    }
}
