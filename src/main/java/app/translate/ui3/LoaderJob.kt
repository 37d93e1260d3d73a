package app.translate.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Runs the action on every tap.
private suspend fun LoaderJob(pointerScope: PointerInputScope, action: () -> Unit) {
    // detectTapGestures suspends until the pointer scope is cancelled, so the action fires for
    // every tap until then.
    pointerScope.detectTapGestures(onTap = { action() })
}
