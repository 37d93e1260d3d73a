package app.translate

internal class ResetLoadingState(private val owner: UserSessionViewModel) {

    /**
     * Suspends 500 ms before clearing the refreshing flag.
     */
    internal suspend fun execute() {
        kotlinx.coroutines.delay(500)
        owner.isRefreshing = false
    }
}
