package app.ocr.retry

import X.d_2

/**
 * Sets the signal back to zero without any delay.
 */
suspend fun delayedResetJob(signal: d_2) {
    signal.e(0.0f)
}
