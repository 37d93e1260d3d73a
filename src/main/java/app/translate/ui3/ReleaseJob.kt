package app.translate.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Releases after a short delay, ignoring an invalid state, then sets the flag.
private suspend fun ReleaseJob(releasable: Releasable, flag: MutableState<Any?>) {
    delay(300)
    // An IllegalArgumentException from release is swallowed so the flag is still set; other
    // exceptions skip it.
    try {
        releasable.release()
    } catch (ignored: IllegalArgumentException) {
    }
    flag.value = true

}
