/*
 * Declares the composable for translation history, which receives the home view model, navigation
 * and action callbacks, and a Hilt-provided history view model.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.HistoryViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * The model default comes from hiltViewModel(), scoped to the current ViewModelStoreOwner. Callers
 * that skip controller or model must name the later arguments, though a trailing lambda can still
 * supply onSpeechClicked.
 */
@Composable
fun TranslationHistory(
    homeViewModel: TranslatorHomeViewModel,
    controller: NavHostController? = null,
    toggleFilterState: (Boolean, String) -> Unit,
    onHistoryItemClicked: (Long) -> Unit,
    model: HistoryViewModel = hiltViewModel(),
    onTranslateTextClicked: () -> Unit,
    onCameraClicked: () -> Unit,
    onSpeechClicked: () -> Unit
) {

}
