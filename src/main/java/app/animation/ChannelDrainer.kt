/*
 * Drives the owner's animatable to PanelValue.Closed, passing its current offset state value
 * along.
 */
package app.animation

import app.motion.animateToValue

class ChannelDrainer(private val owner: ImageProxy) {
    suspend fun run() {
        val animatable = owner.animatable
        animatable.animateToValue(PanelValue.Closed, animatable.offsetState.floatValue)
    }

}
