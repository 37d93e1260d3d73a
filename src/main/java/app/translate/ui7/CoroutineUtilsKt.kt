/*
 * Coroutine helpers for Compose: one reruns a suspending block on each new value of observed
 * snapshot state, and the other animates an n0.y receiver to the position of a target value.
 */
package app.translate.ui7

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs [block] with the latest value of [inputs], restarting it whenever the inputs change.
 */
suspend fun <I> runSuspendCatching(
    inputs: () -> I,
    block: suspend (I) -> Unit
) {
    try {
        coroutineScope {
            // snapshotFlow emits when the value read by inputs changes, and collectLatest cancels
            // a block that is still running before starting it with the newer value.
            snapshotFlow(inputs).collectLatest { latest ->
                block(latest)
            }
        }
    } catch (finished: n0.i) {
        // Ignored
    }
}

suspend fun <T> n0.y<T>.animateToValue(
    targetValue: T,
    velocity: Float
) {
    b(targetValue, MutatePriority.Default) { anchors, latestTarget ->
        val targetOffset = anchors.positionOf(latestTarget)
        // When positionOf gives NaN, no animation runs and the offset stays where it is.
        if (!targetOffset.isNaN()) {
            animate(offset, targetOffset, velocity) { value, latestVelocity ->
                dragTo(value, latestVelocity)
            }
        }
    }
}
