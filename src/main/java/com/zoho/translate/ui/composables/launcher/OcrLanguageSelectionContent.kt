/*
 * Renders the camera language picker for a navigation destination. Only the isSourceLanguage flag
 * is read from the entry's arguments. The OCR view model supplies the language list and the
 * translating languages, and it is also passed to the view. The general selection view model is
 * used only for its preferred-language flow and for the back action, which clears its search text.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.v2.languageselection.CameraLanguageSelectionView
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.OcrLanguageSelectionViewModel

internal class OcrLanguageSelectionContent(
    private val ocrSelectionViewModel: OcrLanguageSelectionViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // Falls back to false when the bundle or the key is missing.
        val isSourceLanguage = it.arguments?.getBoolean("isSourceLanguage") ?: false
        // collectAsState starts from an empty ArrayList and keeps collecting whatever the
        // lifecycle state, unlike the lifecycle-aware collection below.
        val languages by ocrSelectionViewModel.languages.collectAsState(initial = ArrayList())
        val translatingLanguages by ocrSelectionViewModel.translatingLanguages.collectAsState(
            initial = ArrayList()
        )
        // Collected while this screen is shown; the value itself is not used here
        selectionViewModel.preferredLanguageListAsFlow.collectAsStateWithLifecycle(
            emptyList()
        )

        // The collected values can be null, so each one becomes an empty list before it reaches
        // the view.
        CameraLanguageSelectionView(
            languageList = languages ?: emptyList(),
            srcLanguage = translatingLanguages ?: emptyList(),
            isSourceLanguage = isSourceLanguage,
            onBackButtonPressed = OcrLanguageSelectionBackAction(
                selectionViewModel = selectionViewModel,
                ocrSelectionViewModel = ocrSelectionViewModel,
                navController = navController
            ),
            ocrSelectionViewModel = ocrSelectionViewModel
        )
    }
}
