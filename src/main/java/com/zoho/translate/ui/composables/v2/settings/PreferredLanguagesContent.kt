/*
 * Shows the preferred-languages settings screen with the view model's target language list and an
 * action built from the shared coroutine scope and navigation controller.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class PreferredLanguagesContent(
    private val selectionViewModel: LanguageSelectionViewModel,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(slideToStart: AnimatedContentScope, it: NavBackStackEntry) {

        // Collection pauses while the lifecycle is below STARTED, and an empty list is shown until
        // the flow emits.
        val selectedLanguages by selectionViewModel.targetLanguageListAsFlow.collectAsStateWithLifecycle(listOf())
        // The view model is passed along as well as its collected list.
        PreferredLanguagesView(selectedLanguages, PreferredLanguagesAction(coroutineScope,navController),selectionViewModel)
    }
}
