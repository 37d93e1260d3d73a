/*
 * Installs a double-tap detector on a pointer input scope. The handler is a FeedbackSubmitAction
 * built from the tracker, the view model and the six boolean states, so each double tap acts on
 * that shared state.
 */
package app.camera2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.translate.TranslationViewModel3
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset

class RefreshAllJob(
    val selection: TextTracker,
    val store: TranslationViewModel3,
    val state: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val hasError: MutableState<Boolean>,
    val isEmpty: MutableState<Boolean>,
    val hasNetwork: MutableState<Boolean>,
    val isSyncing: MutableState<Boolean>
) {
    suspend fun run(input: PointerInputScope) {
    // The handler captures every state up front; detectTapGestures keeps listening until its
    // pointer input scope is cancelled, so run does not finish after one tap.
    val handler = FeedbackSubmitAction(selection, store, state, isLoading, hasError, isEmpty, hasNetwork, isSyncing)
    // 14 is the default-argument mask: only the handler is passed explicitly
    @Suppress("UNCHECKED_CAST")
    input.detectTapGestures(onDoubleTap = handler as (Offset) -> Unit)
  }
}
