/*
 * Flips the additional-info visibility flag and animates a rotation value over 500 ms to match, in
 * a coroutine on the given scope. The flag changes at once, while the rotation follows
 * asynchronously.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleAdditionalInfoAction(
    private val coroutineScope: CoroutineScope,
    private val showAdditionalInfo: MutableState<Boolean>,
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val currentRotation: MutableFloatState
) : () -> Unit {

    override fun invoke() {
        showAdditionalInfo.value = !showAdditionalInfo.value

        coroutineScope.launch {
            // The flag is read after the flip. Opening targets currentRotation + 180 (e.g. 0 to
            // 180), and closing returns to 0. currentRotation is only read here, never written.
            val targetRotation = if (showAdditionalInfo.value) currentRotation.floatValue + 180f else 0f
            rotation.animateTo(
                targetValue = targetRotation,
                animationSpec = tween(durationMillis = 500)
            )
        }
    }

}
