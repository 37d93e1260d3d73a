/*
 * Waits 200 milliseconds, then clears the view model's isRetrying flag.
 */
package app.translate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetDelayContinuation(
    private val viewModel: TranslationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        viewModel.isRetrying = false
    }
}
