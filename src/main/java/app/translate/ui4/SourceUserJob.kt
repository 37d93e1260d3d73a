/*
 * Removes the source user's cells from the chat after a short pause. SourceUserJob captures the
 * view model and, when invoked, runs sourceUserJob, which waits 100 ms and then calls
 * removeCellsOfType.
 */
package app.translate.ui4

import app.translate.ChatViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun sourceUserJob(mic1Handler: ChatViewModel) {
    delay(100)
    mic1Handler.removeCellsOfType(SpeakerRole.SourceUser)
}

/** The coroutine MicToggleAction launches when mic 1 is switched off: [sourceUserJob]. */
class SourceUserJob(
    private val mic1Handler: ChatViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sourceUserJob(mic1Handler)
}
