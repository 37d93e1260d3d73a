/*
 * Routes a submitted feedback choice. It first stores the feedback on the current back stack entry
 * under "feedBackData", where the next screen finds it as its previous entry, and then picks the
 * next step by feedback type.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

public class FeedbackSubmitHandler(

    private val navController: NavHostController,

    private val homeViewModel: TranslatorHomeViewModel,
) : Function1<FeedbackData, Unit> {
    override public fun invoke(feedback: FeedbackData) {
        // This must happen before navigate, or the destination would find nothing on
        // previousBackStackEntry.
        navController.currentBackStackEntry?.savedStateHandle?.set("feedBackData", feedback)
        // EDIT opens the edit sheet route; every other type changes the settings start destination
        // to AppFeedback instead of navigating here.
        when (feedback.selectedFeedback) {
            FeedbackType.EDIT -> {
                navController.navigate("TranslateFeedback")
            }
            else -> {
                homeViewModel.changeStartDestinationForSettings(TranslateAppScreen.AppFeedback)
            }
        }
    }

}
