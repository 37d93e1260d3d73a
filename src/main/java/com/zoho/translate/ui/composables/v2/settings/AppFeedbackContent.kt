/*
 * Renders the feedback screen as a navigation destination, reading its FeedbackData from the
 * passed Bundle and sharing TranslatorHomeViewModel with the image preview destination. Picking an
 * image stores its path on the view model before navigating to ImagePreview, which reads it back
 * from there. Back is launched on coroutineScope and either hands off to the outer onBackPressed
 * or pops the nav stack, depending on startScreen.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppFeedbackContent(
    private val additionalReqData: Bundle,
    private val homeViewModel: TranslatorHomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val onBackPressed: () -> Unit,
    private val navController: NavHostController,
    private val startScreen: State<String?>,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        AppFeedbackView(
            feedBackData = additionalReqData.getParcelable<FeedbackData>("feedBackData"),
            onBackPressed = {
                coroutineScope.launch {
                    // When the graph started on this screen, leaving goes to the outer
                    // onBackPressed instead of popping the back stack.
                    if (startScreen.value == "AppFeedback") {
                        onBackPressed()
                    } else {
                        navController.navigateUp()
                    }
                }
            },
            onImagePreviewRequested = { imagePath: String? ->
                homeViewModel.previewImagePath = imagePath
                navController.navigate("ImagePreview")
            },
            viewModel = homeViewModel,
        )
    }
}
