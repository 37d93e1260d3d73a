/*
 * Decides, one gesture at a time, whether a stylus or eraser press should have the rest of its
 * pointer changes swallowed. It follows the first-down pointer until the pointer lifts, the
 * long-press timeout passes or the press crosses the slop. Only after a slop crossing does it ask
 * the handler through isHeld whether to start consuming.
 */
package app.pointer.gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/**
 * Tracks a stylus or eraser press. When it moves past the slop before the long-press timeout
 * and the handler agrees, the rest of that pointer's changes are consumed.
 */
class PointerEventLoop(
    private val handler: PointerEventHandler,
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        // Waits only for an unconsumed down, seen on the Initial pass before descendants get it.
        val firstEvent = scope.awaitFirstDown(true, PointerEventPass.Initial)
        if (firstEvent.type != PointerType.Stylus && firstEvent.type != PointerType.Eraser) return

        val position = firstEvent.position
        val inside = position.x >= 0f && position.x < scope.size.width &&
            position.y >= 0f && position.y < scope.size.height
        // Example: a press at x = -3 with consumeOutside false is tracked on Main, so children
        // handle it first.
        val pass = if (handler.consumeOutside || inside) {
            PointerEventPass.Initial
        } else {
            PointerEventPass.Main
        }

        var slopChange: PointerInputChange? = null
        while (true) {
            // Any event without an unconsumed, still-pressed change of the first pointer ends
            // tracking, for example a lift.
            val pressed = scope.awaitPointerEvent(pass).changes.firstOrNull { change ->
                !change.isConsumed && change.id == firstEvent.id && change.pressed
            } ?: break

            // Measured from the first down's uptime, so a held but still press gives up at the
            // timeout.
            if (pressed.uptimeMillis - firstEvent.uptimeMillis >= scope.viewConfiguration.longPressTimeoutMillis) break

            if ((pressed.position - firstEvent.position).getDistance() > scope.viewConfiguration.handwritingSlop) {
                slopChange = pressed
                break
            }
        }

        // Without a slop crossing, or when the handler declines, events pass through untouched.
        if (slopChange == null || !handler.isHeld()) return
        slopChange.consume()

        // Always uses Initial from here, whatever pass tracked the press, and stops once the
        // pointer lifts.
        while (true) {
            val pressed = scope.awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull { change ->
                !change.isConsumed && change.id == firstEvent.id && change.pressed
            } ?: return
            pressed.consume()
        }
    }
}
