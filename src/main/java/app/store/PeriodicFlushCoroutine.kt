package app.store

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Emits a flush signal every 15 seconds while the coroutine is active
class PeriodicFlushCoroutine {
    suspend operator fun invoke(flush: FlowCollector<Unit>) {
        // The first signal comes after one full interval, not at start.
        delay(15.toDuration(DurationUnit.SECONDS))
        // Cancellation ends the loop here or inside delay.
        while (kotlinx.coroutines.currentCoroutineContext().isActive) {
            flush.emit(Unit)
            delay(15.toDuration(DurationUnit.SECONDS))
        }
    }
}
