package app.translate

import kotlinx.coroutines.CompletableDeferred

// ResultAwaiter: awaits the deferred translation result.
suspend fun CompletableDeferred<String>.ResultAwaiter(): String = await()
