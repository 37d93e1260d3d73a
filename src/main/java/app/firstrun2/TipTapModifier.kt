@file:JvmName("TipTapModifier")

package app.firstrun2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * While a first-run tip shows ([showing]), a tap anywhere on the screen runs [onTap] (the tip is closed); the
 * tap is not consumed, so the content under it still gets it. [step] restarts the listener when the tip changes.
 */
@JvmName("dismissOnTap")
fun dismissOnTap(modifier: Modifier, step: Any?, showing: Boolean, onTap: () -> Unit): Modifier =
    if (!showing) modifier else modifier.pointerInput(step) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            onTap()
        }
    }
