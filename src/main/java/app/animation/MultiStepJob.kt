/*
 * Animates from a current offset to the position the anchors give for a target. Variant 0 uses an
 * AnchoredAnimatable with a DragTarget scope and the animatable's own spec, and any other variant
 * uses a SwipeState with a SwipeScope and defaultSwipeSpec. A NaN current offset is treated as 0.
 * The start value is kept in a FloatRef shared with the MultiStep block, which animate calls with
 * each frame's value.
 */
package app.animation

import androidx.compose.animation.core.animate
import androidx.compose.runtime.FloatState
import app.common.MultiStep
import app.gesture.SwipeState
import app.swipe.SwipeAnchors
import app.swipe.SwipeScope
import app.swipe.defaultSwipeSpec
import kotlin.jvm.internal.Ref

// The variant selects which kind of state holder and scope drive the animation.
class MultiStepJob(private val owner: Any, private val initialVelocity: Float, private val variant: Int) {
    suspend fun run(scope: Any, anchors: Any, target: Any?) {
        when (variant) {
            0 -> {
                val dragTarget = scope as DragTarget
                val anySingleValue = (anchors as AnchorPositions).positionOf(target)
                // A NaN anchor position ends the job without animating.
                if (!anySingleValue.isNaN()) {
                    val startValue = Ref.FloatRef()
                    val animatable = owner as AnchoredAnimatable<*>
                    // For example, an offset still at NaN starts the animation from 0 toward the
                    // anchor position.
                    val start = if (animatable.positionState.floatValue.isNaN()) 0.0f else animatable.positionState.floatValue
                    startValue.element = start
                    animate(start, anySingleValue, initialVelocity, animatable.animationSpec, MultiStep(dragTarget, 12, startValue))
                }
            }
            else -> {
                val swipeScope = scope as SwipeScope
                val anySingleValue = (anchors as SwipeAnchors).positionOf(target)
                if (!anySingleValue.isNaN()) {
                    val startValue = Ref.FloatRef()
                    val swipeState = owner as SwipeState
                    val start = if ((swipeState.offsetState as FloatState).floatValue.isNaN()) 0.0f else (swipeState.offsetState as FloatState).floatValue
                    startValue.element = start
                    animate(start, anySingleValue, initialVelocity, defaultSwipeSpec, MultiStep(swipeScope, 17, startValue))
                }
            }
        }
    }

}
