/*
 * Settles an AnchoredAnimatable by computing a target from its velocity, the offset and its
 * current value, animating there if accepted, otherwise back to the current value.
 */
package app.animation

import app.motion.animateToValue

class ValueAnimationJob<T>(private val target: AnchoredAnimatable<T>, private val offset: Float) {
    suspend fun run() {
        val currentValue = target.valueState.value
        val velocity = target.currentVelocity()
        val clampedOffset = offset
        val result = target.computeTarget(velocity, clampedOffset, currentValue)
        if (target.acceptsValue(result)) {
            target.animateToValue(result, clampedOffset)
        } else {
            target.animateToValue(currentValue, clampedOffset)
        }
    }

}
