package app.camera2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.translate.TranslationViewModel3
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RefreshAllJob(
    val selection: SelectionState,
    val store: TranslationViewModel3,
    val state: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val hasError: MutableState<Boolean>,
    val isEmpty: MutableState<Boolean>,
    val hasNetwork: MutableState<Boolean>,
    val isSyncing: MutableState<Boolean>
) {
    /**
     * A new handler is built on every run around the current state holders, and this call suspends
     * until the call below completes.
     */
    suspend fun run(input: PointerInputScope) {
    val handler = FeedbackSubmitAction(selection, store, state, isLoading, hasError, isEmpty, hasNetwork, isSyncing)
    // 14 is the default-argument mask: only the handler is passed explicitly
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      a0.f1_2.d(input, handler, null, null, continuation, 14)
    }
  }
}
