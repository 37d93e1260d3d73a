package app.textoverlay

import com.zoho.translate.viewmodels.ImageTranslateRecognition
import app.translate.TranslateScreenViewModel
import kotlinx.coroutines.delay

internal class TranslationUpdateJob(
    private val viewModel: TranslateScreenViewModel,
    private val holder: TextOverlayGraphic,
) {
    suspend fun invokeSuspend() {
        // Waits 700 ms before publishing the overlay items and marking the screen done.
        delay(700L)
        // A copy: setImageItems empties the list it replaces, which is this one once an earlier draw's job has run.
        viewModel.setImageItems(ArrayList(holder.graphics))
        // Set after the items so that anything reacting to COMPLETED already finds the items in
        // place.
        viewModel.setOcrStatus(ImageTranslateRecognition.COMPLETED)
    }
}
