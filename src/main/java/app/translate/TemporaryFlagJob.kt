package app.translate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Run after good feedback was given on a translation (ActionCallback kind 2): shows the good-feedback toast
 * (TranslationUiState.showGoodFeedbackToast) and hides it again after 5 seconds, as Layer A's image preview does.
 */
class TemporaryFlagJob(
    private val viewModel: TranslationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        setToast(true)
        delay(5000)
        setToast(false)
    }

    private fun setToast(shown: Boolean) {
        val flow = viewModel.stateFlow
        while (true) {
            val current = flow.value as TranslationUiState
            // Only showGoodFeedbackToast (mask bit 0x20) is replaced; every other field keeps its value.
            val next = TranslationUiState.`copy$default`(
                current, false, null, null, shown, false, false, false, false, false, false, null, false, null, null,
                0xFFFF and 0x20.inv()
            )
            if (flow.compareAndSet(current, next)) return
        }
    }
}
