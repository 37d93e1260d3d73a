/*
 * Routes long presses on this pointer scope to CrashQueryParams and taps to Action, both built
 * with the shared state and 0.
 */
package app.translate.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.backgroundSync(
    action: () -> Boolean,
    state: MutableState<Boolean?>
) {
    detectTapGestures(onLongPress = CrashQueryParams(action, state, 0), onTap = Action(state, 0))
}
