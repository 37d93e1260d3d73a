package app.ocr.retry

import X.F_2
import X.d_2
import kotlinx.coroutines.delay

/**
 * Waits mode times 250 ms, so mode 0 starts at once and mode 2 waits 500 ms.
 */
suspend fun delayedCaptureJob(
    mode: Int,
    target: d_2,
    source: F_2,
) {
    // Staggered start: 250 ms per step before moving to the full value
    delay(mode * 250L)
    d_2.b(target, 1.0f, source)
}
