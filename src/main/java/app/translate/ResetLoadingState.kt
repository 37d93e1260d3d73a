package app.translate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ResetLoadingState(private val owner: UserSessionViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends 500 ms before clearing the refreshing flag.
     */
    internal suspend fun execute() {
        kotlinx.coroutines.delay(500)
        owner.isRefreshing = false
    }

    /** The coroutine the logout listener and the settings view model launch on the view model's scope. */
    override suspend fun invoke(scope: CoroutineScope) = execute()
}
