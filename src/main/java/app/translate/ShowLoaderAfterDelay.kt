package app.translate

import app.util.Logger2
import kotlinx.coroutines.delay

internal class ShowLoaderAfterDelay(private val fragment: TranslationViewModel) {
    suspend operator fun invoke() {
        // The 120 ms wait comes before the loader is shown; cancelling the coroutine in that
        // window means the loader never appears.
        delay(120L)
        // A translation that has ended within the wait (its status no longer in progress) shows none.
        if ((fragment.stateFlow.value as TranslationUiState).translationResult != TranslationStatus.IN_PROGRESS) return
        Logger2.log("Translation", "Showing loader after lang change")
        fragment.showLoader()
    }
}
