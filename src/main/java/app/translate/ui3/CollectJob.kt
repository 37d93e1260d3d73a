/*
 * Routes transform gestures from a pointer input scope into a PinchZoomHandler built on two
 * states.
 */
package app.translate.ui3

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Feeds transform gestures to the pinch-zoom handler.
private suspend fun PointerInputScope.CollectJob(flow1: MutableState<Any?>, flow2: MutableState<Any?>) {
    val handler: PinchZoomHandler = PinchZoomHandler(flow1, flow2)
    // Suspends for as long as pointer input runs, calling the handler for each gesture.
    detectTransformGestures(onGesture = handler)

}
