package app.translate.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Launched effects of the conversation screens (ConversationScreens), as the coroutine classes their Java
 * callers build: (captured values..., completion); the completion slot is unused, LaunchedEffect supplies
 * the real continuation.
 */

/** Scrolls the conversation list to the pending index ([dispatchIndexCoroutine]). */
class DispatchIndexCoroutine(
    private val listState: LazyListState,
    private val pendingScrollIndex: MutableState<Int>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dispatchIndexCoroutine(listState, pendingScrollIndex)
}

/** After mic 2 is switched off: waits 100 ms, then drops the target speaker's unfinished cells (as SourceUserJob does for mic 1). */
class MicStopJob(
    private val chatViewModel: app.translate.ChatViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(100)
        chatViewModel.removeCellsOfType(SpeakerRole.TargetUser)
    }
}
