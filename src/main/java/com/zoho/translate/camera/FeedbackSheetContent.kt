/*
 * Renders the feedback edit destination: it reads the FeedbackData that the previous back stack
 * entry holds under "feedBackData" and shows TranslateFeedbackView with it. A
 * FeedbackCommentHandler built from the same data handles the back action.
 */
package com.zoho.translate.camera

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.composables.v2.TranslateFeedbackView

public class FeedbackSheetContent(

    private val navController: NavHostController,
) {
    @Composable
    public operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStack: NavBackStackEntry) {
            // The key is the one FeedbackSubmitHandler writes on its own entry just before
            // navigating, so here it is read from the previous entry.
            val data = navController.previousBackStackEntry?.savedStateHandle?.get<FeedbackData>("feedBackData")
            // With no handed-over feedback, for example after FeedbackCommentHandler has removed
            // it, this destination draws nothing.
            if (data != null) {
                TranslateFeedbackView(
                    feedbackData = data,
                    onBackPressed = FeedbackCommentHandler(navController, data)
                )
            }
        }

}
