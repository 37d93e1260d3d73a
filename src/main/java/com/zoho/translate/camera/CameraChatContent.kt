/*
 * Renders ChatView for a navigation destination, passing the three view models plus
 * language-selection, back and favourite callbacks, each built over the captured
 * NavHostController.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.v2.conversation.ChatView
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class CameraChatContent(private val homeViewModel: TranslatorHomeViewModel, private val translationViewModel: TranslationViewModel, private val selectionViewModel: LanguageSelectionViewModel, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Arguments are positional, so the null slots and the callback order must match ChatView's
        // parameter list. The scope and entry parameters are unused.
        ChatView(homeViewModel, translationViewModel, selectionViewModel, ChatSelectLanguageAction(homeViewModel, navController), null, ChatNavigateBack(navController), null, null, null, null, ChatNewFavouriteAction(navController))
    }
}
