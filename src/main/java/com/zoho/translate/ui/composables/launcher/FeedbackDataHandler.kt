/*
 * Dispatches a feedback request by its type after storing the data in the current entry's saved
 * state.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class FeedbackDataHandler(
    private val navController: NavHostController,
    private val homeViewModel: TranslatorHomeViewModel
) : Function1<FeedbackData, Unit> {
    override fun invoke(feedBackData: FeedbackData) {
        // Stored before navigating, so the caller's entry already holds it.
        navController.currentBackStackEntry?.savedStateHandle?.set("feedBackData", feedBackData)
        // Only EDIT navigates to TranslateFeedback; every other type changes the settings start
        // destination to AppFeedback instead.
        if (feedBackData.selectedFeedback == FeedbackType.EDIT) {
            navController.navigate("TranslateFeedback")
        } else {
            homeViewModel.changeStartDestinationForSettings(TranslateAppScreen.AppFeedback)
        }
    }
}
