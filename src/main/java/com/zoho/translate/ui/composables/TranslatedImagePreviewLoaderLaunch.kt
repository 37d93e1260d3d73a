/*
 * Toggles the preview overlays inside a coroutine. When the overlay is currently hidden, it first
 * shows the loader with an empty message and waits 300 ms before turning the overlay on.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class TranslatedImagePreviewLoaderLaunch(
    private val coroutineScope: CoroutineScope,
    private val imagePreviewViewModel: ImagePreviewViewModel,
    private val showOverlay: State<Boolean>,
    private val showLoader: MutableState<Boolean>,
    private val message: MutableState<String>
) : () -> Unit {
        override fun invoke() {
            coroutineScope.launch {
                if(!showOverlay.value) {
                    showLoader.value = true
                    message.value = ""
                    delay(300)
                }
                // This reads showOverlay again after the delay, so the toggle flips whatever the
                // value is at this moment rather than the value checked at launch.
                imagePreviewViewModel.toggleOverlays(!showOverlay.value)
            }
        }
}
