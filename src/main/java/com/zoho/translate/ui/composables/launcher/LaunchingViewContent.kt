/*
 * Renders the launcher screen after taking up one-shot results left in the current back-stack
 * entry's saved state. A favourite item or an edited translation found there is sent to the home
 * view model as a new translation UI state and then removed from the saved state, so it is applied
 * once rather than on every recomposition. The launcher composable then receives the shared view
 * models, preferences, the login callback and numbered callback objects built over the same
 * controller. The animated scope and entry parameters are accepted but not read.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.database.models.TranslatedData
import com.zoho.translate.helpers.TranslationResultUIState
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.ui.composables.v2.LaunchingViewV3
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper

internal class LaunchingViewContent(
    private val navController: NavHostController,
    private val homeViewModel: TranslatorHomeViewModel,
    private val appPrefs: AppPreferences,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val isTablet: Boolean
) {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Monitoring Favorite Item Clicked
        val itemFavorite = navController.currentBackStackEntry
            ?.savedStateHandle
            ?.get<TranslatedData>("FavoriteClickedItem")
        // Monitoring Edited Translation Result
        val editedTranslatedResult = navController.currentBackStackEntry
            ?.savedStateHandle?.get<String>("EditedTranslatedResult")
        // Both checks run on every composition; once a key has been removed, the next read returns
        // null and the branch is skipped.
        if (itemFavorite != null) {
            // Removed before the state change, which is safe because the item is already held in a
            // local.
            navController.currentBackStackEntry?.savedStateHandle?.remove<TranslatedData>("FavoriteClickedItem")
            homeViewModel.changeTranslationUIState(TranslationResultUIState.FavoriteClickedItem(itemFavorite))
        }
        // An empty edited string is still non-null, so it is forwarded as an edit.
        if (editedTranslatedResult != null) {
            homeViewModel.changeTranslationUIState(TranslationResultUIState.EditedTranslation(editedTranslatedResult))
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("EditedTranslatedResult")
        }

        // isTablet only reaches the OCR preview callback, and only the swap and history callbacks
        // also get the home view model.
        LaunchingViewV3(
            translatorHomeViewModel = homeViewModel,
            appPrefs = appPrefs,
            onClickLanguageSwap = LaunchingViewCallback1(homeViewModel, navController),
            selectionViewModel = selectionViewModel,
            onFeedbackClick = LaunchingViewCallback2(navController),
            onOCRPreviewClick = LaunchingViewCallback3(navController, isTablet),
            onSafeSpeakerClick = LaunchingViewCallback4(navController),
            onChatViewClick = LaunchingViewCallback5(navController),
            onHistoryItemClick = LaunchingViewCallback6(navController, homeViewModel),
            onZohoLogin = loginWithZoho
        )
    }
}
