package app.translate.ui3

import app.translate.TranslationViewModel
import kotlinx.coroutines.delay

// Waits 0.3 s, then starts voice input.
private suspend fun PendingClearJob(owner: TranslationViewModel) {
    // The 0.3 s wait is cancellable; cancelling it means voice input never starts.
    delay(300)
    owner.startVoiceInput()

}
