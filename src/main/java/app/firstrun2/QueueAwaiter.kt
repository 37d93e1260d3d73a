package app.firstrun2

import app.translate.TranslationHomeViewModel
import kotlinx.coroutines.flow.first

/**
 * Waits until the queue flow emits a non-empty queue.
 */
class QueueAwaiter(private val source: TranslationHomeViewModel) {
    // Suspends until the first matching queue arrives and returns it.
    suspend fun run() = source.queueFlow.first { queue ->
        queue.size >= 1
    }

}
