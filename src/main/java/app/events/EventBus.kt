package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events that screens react to while they are open (for example a finished translation,
 * after which the rating prompt may become due). Posting never suspends; an event that finds the
 * buffer full is dropped.
 */
object EventBus {
    private val bus = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val events: SharedFlow<Any> = bus.asSharedFlow()

    fun post(event: Any): Boolean = bus.tryEmit(event)
}
