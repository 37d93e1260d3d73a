package app.ocr.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.delay

/**
 * Waits mode times 250 ms, so mode 0 starts at once and mode 2 waits 500 ms.
 */
suspend fun delayedCaptureJob(
    mode: Int,
    target: Animatable<Float, AnimationVector1D>,
    source: AnimationSpec<Float>,
) {
    // Staggered start: 250 ms per step before moving to the full value
    delay(mode * 250L)
    target.animateTo(1.0f, source)
}
