/*
 * Animates the handle to 1 when enabled or 0 otherwise with the given spec, then calls onDone once
 * animateTo returns.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class EnabledFadeInJob(private val handle: Animatable<Float, AnimationVector1D>, private val enabled: Boolean, private val state: AnimationSpec<Float>, private val onDone: () -> Unit) {
    suspend fun run() {
        handle.animateTo(if (enabled) 1.0f else 0.0f, state)
        onDone()
    }

}
