package com.zoho.translate.ui.composables

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.database.models.TranslationDetails
import com.zoho.translate.viewmodels.ImageTranslateRecognition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Once the recognition is completed, shows the loader only while the layout is not attached and,
 * as soon as it is attached, takes the screenshot of the view if it hasn't been taken yet.
 */
internal class ScreenShotOnAttachListener(
    private val imagePreviewViewModel: ImagePreviewViewModel,
    private val imageTranslation: TranslationDetails?,
    private val coroutineScope: CoroutineScope,
    private val imageTranslationResult: State<ImageTranslateRecognition>,
    private val showLoader: MutableState<Boolean>,
    private val localView: View
) : (LayoutCoordinates) -> Unit {
    /**
     * Runs on every layout pass, so it can fire many times; the isScreenShotTaken flag is what
     * keeps repeated passes from starting more captures.
     */
    override fun invoke(it: LayoutCoordinates) {
        if (imageTranslationResult.value == ImageTranslateRecognition.COMPLETED) {
            // The loader hides only once the node is attached, and it shows again if a later pass
            // reports it detached.
            showLoader.value = !it.isAttached
            if (!imagePreviewViewModel.isScreenShotTaken && it.isAttached) {
                // Without an image path there is nothing to pass to takeScreenShot, so no capture
                // is started and the loader state is all that changes.
                if (imageTranslation?.imagePath != null) {
                    // short delay on the main thread before capturing the view
                    coroutineScope.launch(Dispatchers.Main) {
                        delay(500)
                        // The path was checked non-null before launching, but this read happens
                        // 500 ms later.
                        imagePreviewViewModel.takeScreenShot(localView, imageTranslation.imagePath!!)
                    }
                }
            }
        }
    }
}
