/*
 * Handles leaving the feedback edit sheet: it clears the feedback handed over by the previous
 * screen, passes an edited comment back to that screen when one was entered, and then navigates
 * up.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.networkhelpers.models.FeedbackData

public class FeedbackCommentHandler(

    private val navController: NavHostController,

    private val feedbackData: FeedbackData,
) : Function1<String?, Unit> {
    override public fun invoke(data: String?) {
            // Removing the key before navigating up means the previous screen no longer holds the
            // pending feedback once it is shown again.
            navController.previousBackStackEntry?.savedStateHandle?.remove<FeedbackData>("feedBackData")
            // Only non-empty text that differs from the original comment is returned, so null, ""
            // or an unchanged comment leave "EditedTranslatedResult" untouched.
            if (data != null && feedbackData.comment != data && data.isNotEmpty()) {
                navController.previousBackStackEntry?.savedStateHandle?.set("EditedTranslatedResult", data)
            }
            navController.navigateUp()
        }

}
