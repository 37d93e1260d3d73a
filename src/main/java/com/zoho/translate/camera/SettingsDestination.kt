/*
 * Renders the settings destination of the camera navigation graph. It builds a bundle, carries
 * over any FeedbackData that the previous back stack entry saved, and passes that bundle to
 * SettingsNav along with the view models, preferences and login helper. Logout is wired to
 * navigate up, and opening a list launches settingsNavigation on the main dispatcher through the
 * shared coroutine scope.
 */
package com.zoho.translate.camera

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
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

class SettingsDestination(
    private val activity: FragmentActivity,
    private val homeViewModel: TranslatorHomeViewModel,
    private val appPrefs: AppPreferences,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val zLoginHelper: ZLoginHelper,
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Runs on each recomposition, so the bundle and both callback objects are rebuilt every time
     * this destination recomposes.
     */
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Constrains the settings content to a square with 10dp rounded corners.
        Box(modifier = Modifier.aspectRatio(1f).clip(RoundedCornerShape(10.dp))) {
            val bundle: Bundle = bundleOf()
            // Hand the feedback data left by the previous entry over to the settings bundle
            val feedbackData = navController.previousBackStackEntry?.savedStateHandle?.get<FeedbackData>("feedBackData")
            // When no entry precedes this one or nothing was saved under the key, the bundle stays
            // empty.
            feedbackData?.also {
                bundle.putParcelable("feedBackData", it)
            }
            navController.currentBackStackEntry?.savedStateHandle?.remove<FeedbackData>("feedBackData")

            // Both callbacks share this destination's navController, so logout and list opening
            // act on the same graph.
            SettingsNav(
                activity = activity,
                viewModel = homeViewModel,
                appPrefs = appPrefs,
                selectionViewModel = selectionViewModel,
                bundle = bundle,
                logoutCallback = NavigateUpCallback(navController),
                openListCallback = SettingsLaunchCallback(
                    coroutineScope = coroutineScope,
                    navController = navController
                ),
                parentNavController = null,
                zLoginHelper = zLoginHelper
            )
        }
    }
}
