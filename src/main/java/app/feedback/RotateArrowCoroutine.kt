package app.feedback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Coroutine to rotate an arrow icon based on expansion state.
 */
suspend fun rotateArrowCoroutine(
    rotation: Animatable<Float, AnimationVector1D>,
    arrowState: MutableState<Boolean>,
    anglePy: MutableFloatState
) {
    // Expanded turns to anglePy plus 180 degrees, for example 90 gives 270; collapsed always
    // returns to 0.
    val target = if (arrowState.value) anglePy.floatValue + 180f else 0f
    rotation.animateTo(target, tween(500))
}

/**
 * [rotateArrowCoroutine] as a launchable block, the form ActionRunner hands to launch (the
 * trailing continuation is not used).
 */
class RotateArrowCoroutine(
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val arrowState: MutableState<Boolean>,
    private val anglePy: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = rotateArrowCoroutine(rotation, arrowState, anglePy)
}
