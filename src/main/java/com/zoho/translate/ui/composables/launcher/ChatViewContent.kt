/*
 * Renders the chat view for a navigation entry by reading three optional string arguments from the
 * back-stack entry and handing them to ChatView along with the shared view models. The navigation
 * callbacks are handler objects built over the same controller, so language picks, back presses
 * and re-opening the chat screen all act on this controller's back stack.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.v2.conversation.ChatView
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ChatViewContent(
    private val homeViewModel: TranslatorHomeViewModel,
    private val translationViewModel: TranslationViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val navController: NavHostController
) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Each argument is null when the route left it out or the entry has no arguments bundle;
        // ChatView receives the null unchanged.
        val conversationToView = it.arguments?.getString("convoDetails")
        val favouriteSource = it.arguments?.getString("favouriteSource")
        val favouriteTarget = it.arguments?.getString("favouriteTarget")
        // New handler instances are built on every recomposition; each holds only the controller
        // and, for language selection, the home view model.
        ChatView(
            viewModel = homeViewModel,
            translationViewModel = translationViewModel,
            selectionViewModel = selectionViewModel,
            onNavToLangScreen = LanguageSelectionHandler(homeViewModel, navController),
            onBackHandler = ChatViewBackHandler(navController),
            conversationToView = conversationToView,
            favouriteSource = favouriteSource,
            favouriteTarget = favouriteTarget,
            navToChatScreen = NavigateToChatScreen(navController),
        )
    }
}
