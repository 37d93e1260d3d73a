package app.translate.ui4

import app.translate.ChatViewModel
import kotlinx.coroutines.delay

/**
 * After 100 ms, removes every SourceUser cell from the handler.
 */
private suspend fun sourceUserJob(mic1Handler: ChatViewModel) {
    delay(100)
    mic1Handler.removeCellsOfType(SpeakerRole.SourceUser)
}
