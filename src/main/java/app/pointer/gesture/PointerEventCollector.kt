/*
 * Bridges a Compose pointer input scope to PointerEventLoop. collectEvents suspends while gestures
 * arrive, and one loop instance serves all of them.
 */
package app.pointer.gesture

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs [PointerEventLoop] once for every gesture.
 */
class PointerEventCollector(
    private val handler: PointerEventHandler,
) {
    suspend fun collectEvents(scope: PointerInputScope) {
        // Built once per collectEvents call and reused for each gesture, so it must not keep
        // per-gesture state.
        val loop = PointerEventLoop(handler)
        scope.awaitEachGesture { loop.run(this) }
    }
}
