/*
 * Snaps the given animatable back to 0 at once, without animating.
 */
package app.ocr.retry

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun delayedResetJob(signal: Animatable<Float, AnimationVector1D>) {
    signal.snapTo(0.0f)
}
