package app.speech

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for the configured timeout, then flushes any pending words.
 */
class FlushTask(private val owner: SentenceSegmenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Flushes only when words are still pending once the delay ends; cancellation during the
        // delay skips the flush.
        delay(owner.timeoutMs)
        if (owner.words.isNotEmpty()) {
            owner.flushSegment(false)
        }
    }
}
