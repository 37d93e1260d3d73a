/*
 * Routes long presses on this pointer scope to CrashQueryParams and taps to Action, as
 * backgroundSync does but passing 1 instead of 0.
 */
package app.translate.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.foregroundSync(
    action: () -> Boolean,
    state: MutableState<Boolean?>
) {
   detectTapGestures(onLongPress = CrashQueryParams(action, state, 1), onTap = Action(state, 1))
}
