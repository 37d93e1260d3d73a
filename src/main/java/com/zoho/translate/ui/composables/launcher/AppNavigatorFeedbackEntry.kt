/*
 * Shows the feedback screen and reports the outcome back through the previous entry's saved state.
 * It reads the FeedbackData that entry stored under "feedBackData". When the view returns, it
 * clears that key and stores a changed, non-empty result under "EditedTranslatedResult". Then it
 * navigates up.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.composables.v2.TranslateFeedbackView

class AppNavigatorFeedbackEntry(
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        val feedBackData =
            navController.previousBackStackEntry?.savedStateHandle?.get<FeedbackData?>("feedBackData")

        TranslateFeedbackView(feedBackData, { resultText ->
            navController.previousBackStackEntry?.savedStateHandle?.remove<FeedbackData>("feedBackData")
            // Only report an edited result when it differs from the original comment
            resultText?.let {
                // For example, with comment "hello", a result of "hello" or "" stores nothing,
                // while "hi" is stored.
                if (feedBackData?.comment != it && it.isNotEmpty()) {
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "EditedTranslatedResult",
                        it
                    )
                }
            }
            navController.navigateUp()
        })
    }
}
