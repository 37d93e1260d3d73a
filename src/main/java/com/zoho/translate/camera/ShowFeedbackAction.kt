/*
 * Feedback callback from the image preview that branches on the selected type. EDIT opens a
 * feedback screen; any other type changes the settings start destination through the home view
 * model.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ShowFeedbackAction(private val navController: NavHostController, private val homeViewModel: TranslatorHomeViewModel) : Function1<FeedbackData, Unit> {
    override fun invoke(feedBackData: FeedbackData) {
        if (feedBackData.selectedFeedback == FeedbackType.EDIT) {
            // The data goes into the current entry's saved state under "feedBackData", so the
            // route carries no payload. Without a current entry the store is skipped, but
            // navigation still happens.
            navController.currentBackStackEntry?.savedStateHandle?.set<FeedbackData>("feedBackData", feedBackData)
            navController.navigate("TranslateFeedback")
        } else {
            homeViewModel.changeStartDestinationForSettings(TranslateAppScreen.AppFeedback)
        }
    }
}
