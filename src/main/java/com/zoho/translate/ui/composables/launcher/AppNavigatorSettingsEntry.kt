/*
 * Renders the settings graph as a plain, non-animated composable destination inside a square box
 * with rounded corners. On each composition it builds a fresh Bundle and copies into it any
 * FeedbackData the previous back stack entry saved under "feedBackData". It removes that key from
 * the current entry's saved state, then passes the bundle, view models, preferences and login
 * hooks to SettingsNav.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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

/**
 * Typed as a composable function of the back stack entry, so an instance can serve directly as
 * destination content.
 */
class AppNavigatorSettingsEntry(
    private val activity: FragmentActivity,
    private val homeViewModel: TranslatorHomeViewModel,
    private val appPrefs: AppPreferences,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val zLoginHelper: ZLoginHelper?,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: NavBackStackEntry) {
        // aspectRatio(1.0f) makes the height match the width the parent allows, and clip applies
        // the 10 dp corners to everything inside, SettingsNav included.
        Box(
            modifier = Modifier
                .aspectRatio(1.0f)
                .clip(shape = RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The bundle stays empty when the previous entry has no feedback.
            val bundle = bundleOf()

            // Hand the feedback data of the previous screen over to the settings graph
            navController.previousBackStackEntry?.savedStateHandle?.get<FeedbackData?>("feedBackData")
                ?.let { bundle.putParcelable("feedBackData", it) }

            // remove returns the value and deletes it from this entry's saved state, so later
            // compositions find nothing there.
            val navArgs = navController.currentBackStackEntry?.run {
                savedStateHandle.remove<FeedbackData>("feedBackData")
            }

            SettingsNav(
                activity = activity,
                homeViewModel = homeViewModel,
                appPreferences = appPrefs,
                selectionViewModel = selectionViewModel,
                feedbackBundle = bundle,
                onNavigateUp = { navController.navigateUp() },
                onToggleNavDrawer = {},
                loginWithZoho = loginWithZoho,
                zLoginProvider = zLoginHelper
            )
        }
    }
}
