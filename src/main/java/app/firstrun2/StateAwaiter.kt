package app.firstrun2

import app.translate.TranslationHomeViewModel
import kotlinx.coroutines.flow.first

/**
 * Waits for a loading state whose progress has reached at least 1.
 */
class StateAwaiter(private val source: TranslationHomeViewModel) {
    // Suspends until the first matching state arrives and returns it.
    suspend fun run() = source.stateFlow.first { state ->
        state is TranslatorViewState.Loading && state.progress >= 1
    }

}
