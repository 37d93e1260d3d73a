/*
 * Renders the language picker for a navigation destination from the arguments of its back stack
 * entry. The isSourceLanguage flag chooses which of the selection view model's list flows is
 * collected. The selectedLanguageCode argument both marks the chosen language and is passed to the
 * recent-languages lookup. The home view model supplies the rotation flag, and backing out goes
 * through LanguageSelectionBackAction, built from the same three dependencies.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.v2.languageselection.LanguageSelectionView
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class LanguageSelectionContent(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // If the bundle or a key is missing, the value falls back to false, so the target list and
        // non-chat mode are used.
        val isSourceLanguage = it.arguments?.getBoolean("isSourceLanguage") ?: false
        val isFromChatView = it.arguments?.getBoolean("isFromChatView") ?: false
        
        val languageFlow = if (isSourceLanguage) {
            selectionViewModel.srcLanguageListAsFlow
        } else {
            selectionViewModel.targetLanguageListAsFlow
        }
        
        // Starts as an empty list until the flow emits; collection pauses while the lifecycle is
        // below STARTED.
        val languages by languageFlow.collectAsStateWithLifecycle(emptyList())
        val selectedLanguageCode = it.arguments?.getString("selectedLanguageCode")
        // Called on every recomposition, and a missing code is passed on as null.
        val recentLanguages = selectionViewModel.getRecentLanguages(selectedLanguageCode)
        
        val screenRotation = homeViewModel.isScreenToBeRotated()
        
        LanguageSelectionView(
            languages = languages,
            recentlyUsedLanguages = recentLanguages,
            selectedLanguage = selectedLanguageCode,
            isSourceLanguage = isSourceLanguage,
            isChatView = isFromChatView,
            screenRotation = screenRotation,
            onBackButtonPressed = LanguageSelectionBackAction(
                homeViewModel = homeViewModel,
                selectionViewModel = selectionViewModel,
                navController = navController
            ),
            languageSelectionViewModel = selectionViewModel
        )
    }
}
