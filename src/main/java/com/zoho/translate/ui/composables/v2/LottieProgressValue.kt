/*
 * Returns the Lottie animation state's current progress each time it is invoked.
 */
package com.zoho.translate.ui.composables.v2

import com.airbnb.lottie.compose.LottieAnimationState

private class LottieProgressValue(
    private val progress: LottieAnimationState
): () -> Float {
    override operator fun invoke() = progress.value
}
