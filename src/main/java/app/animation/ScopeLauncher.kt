package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeLauncher<T>(private val inner: suspend (T) -> Unit, private val scope: T, private val stateSetter: CoroutineScope) {
    suspend fun run() {
        // The enclosing scope is cancelled only if the block returns normally; an exception skips
        // the cancel.
        inner.invoke(scope)
        // Once the block has finished, the enclosing scope is cancelled.
        stateSetter.cancel(NoCopyOnAttachedDrawable())
    }

}
