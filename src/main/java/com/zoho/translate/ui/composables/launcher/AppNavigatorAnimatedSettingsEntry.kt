/*
 * Renders the settings graph as an animated navigation destination, passing it a Bundle built from
 * the previous back stack entry's saved state. On each composition it copies any FeedbackData the
 * previous entry stored under "feedBackData" into the bundle and clears that key on the current
 * entry. It then hands the bundle, view models, preferences and login hooks to SettingsNav, with
 * navigate-up wired to the controller.
 */
package com.zoho.translate.ui.composables.launcher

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

class AppNavigatorAnimatedSettingsEntry(
    private val activity: FragmentActivity,
    private val homeViewModel: TranslatorHomeViewModel,
    private val appPrefs: AppPreferences,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val loginWithZoho: (ZLoginHelper.LoginListener) -> Unit,
    private val zLoginHelper: ZLoginHelper?,
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // A new empty bundle is made on each composition, so SettingsNav gets an empty bundle
        // rather than null when the previous entry holds no feedback.
        val bundle = bundleOf()
        // Hand the feedback data of the previous screen over to the settings graph
        navController.previousBackStackEntry?.savedStateHandle?.get<FeedbackData?>("feedBackData")
            ?.let { bundle.putParcelable("feedBackData", it) }

        // remove returns the stored value, or null, and deletes it from the current entry's saved
        // state, so this entry cannot read the key again.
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
