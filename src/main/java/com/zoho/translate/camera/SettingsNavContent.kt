/*
 * Renders the settings destination by handing SettingsNav the activity, the shared view models,
 * preferences, the login helper and a Bundle of start arguments. Pending feedback that the
 * previous screen left under "feedBackData" is copied into that Bundle for the settings graph to
 * read. Back and navigation events become lambdas bound to the outer NavHostController, and the
 * navigation lambda is also given the coroutine scope.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.ui.composables.v2.settings.SettingsNav
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import com.zoho.translate.zohologin.ZLoginHelper
import kotlinx.coroutines.CoroutineScope

public class SettingsNavContent(

    private val activity: FragmentActivity,

    private val homeViewModel: TranslatorHomeViewModel,

    private val appPrefs: AppPreferences,

    private val selectionViewModel: LanguageSelectionViewModel,

    private val zLoginHelper: ZLoginHelper,

    private val navController: NavHostController,

    private val coroutineScope: CoroutineScope,
) {
    @Composable
    public operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStack: NavBackStackEntry) {
            // Hand the pending feedback from the previous screen over to the settings graph
            val bundle = bundleOf()
            val data = navController.previousBackStackEntry?.savedStateHandle?.get<FeedbackData>("feedBackData")
            // The key is written only when feedback exists, so with no pending feedback
            // SettingsNav receives an empty Bundle.
            if (data != null) {
                bundle.putParcelable("feedBackData", data)
            }
            // This clears the key on the settings entry itself; the value read above stays on the
            // previous entry.
            navController.currentBackStackEntry?.savedStateHandle?.remove<FeedbackData>("feedBackData")

            SettingsNav(
                activity = activity,
                homeViewModel = homeViewModel,
                appPrefs = appPrefs,
                selectionViewModel = selectionViewModel,
                savedInstanceState = bundle,
                onBackPressed = SettingsBackLambda(navController),
                onSettingsScreenNavigation = SettingsNavigateLambda(coroutineScope, navController),
                zLoginHelper = zLoginHelper
            )
        }

}
