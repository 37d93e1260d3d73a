/*
 * Animates the handle to 1 when enabled or 0.8 otherwise with the given spec; no completion
 * callback follows.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class EnabledFadeOutJob(private val handle: Animatable<Float, AnimationVector1D>, private val enabled: Boolean, private val state: AnimationSpec<Float>) {
    suspend fun run() {
        handle.animateTo(if (enabled) 1.0f else 0.8f, state)
    }

}
