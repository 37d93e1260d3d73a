/*
 * Handles a submitted feedback choice. It saves the FeedbackData on the current back stack entry
 * and then routes by feedback type.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class FeedbackAction(
    private val navController: NavHostController,
    private val homeViewModel: TranslatorHomeViewModel,
) : (FeedbackData) -> Unit {

    override fun invoke(feedBackData: FeedbackData) {
        // This is stored before any navigation, so the data sits on the entry that becomes the
        // previous one for the screen opened next.
        navController.currentBackStackEntry?.savedStateHandle?.set("feedBackData", feedBackData)

        // EDIT opens the TranslateFeedback route. Every other type does not navigate here and
        // instead switches the settings start destination to AppFeedback.
        when (feedBackData.selectedFeedback) {
            FeedbackType.EDIT -> navController.navigate("TranslateFeedback")
            else -> homeViewModel.changeStartDestinationForSettings(TranslateAppScreen.AppFeedback)
        }
    }
}
