package app.animation

import app.gestures.detectTaps
import app.input.PointerScope
import app.input.TapCallback
import app.state.Store

/**
 * Waits for taps in the pointer scope, handing each one to a TapCallback built with the store.
 */
class PreviewCollector(private val store: Store) {
    suspend fun run(collector: PointerScope) {
        collector.detectTaps(onTap = TapCallback(16, store))
    }

}
