package app.translate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Opens or closes the translation result (TranslationViewModel.launchStateReset$default). With
 * [clearTranslation] the previous result and the source text are cleared first, so the result never
 * opens on the old text; [needDelay] waits 200 ms before any of it, so a running animation can end.
 */
class StateResetJob(
    private val needDelay: Boolean,
    private val owner: TranslationViewModel,
    private val showResult: Boolean,
    private val clearTranslation: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (needDelay) delay(200L)
        if (clearTranslation) {
            // No translation any more: no result, no request id (-1), no status.
            owner.lastTranslation = null
            owner.requestId.value = -1L
            // Mask 0xEFF3 replaces the speech-view flag (false), the source text ("") and the
            // status (NONE) and keeps the rest.
            owner.stateFlow.update {
                TranslationUiState.`copy$default`(it as TranslationUiState, false, "", "", false, false, false, false, false, false, false, TranslationStatus.NONE, false, null, null, 0xEFF3)
            }
        }
        // Mask 0xFFBF replaces only the showing-result flag.
        owner.stateFlow.update {
            TranslationUiState.`copy$default`(it as TranslationUiState, false, null, null, false, showResult, false, false, false, false, false, null, false, null, null, 0xFFBF)
        }
    }
}
