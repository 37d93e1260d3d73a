package app.translate

/** Shows the processing indicator for five seconds. */
internal class FlashIndicator(private val owner: TranslationViewModel2) {

    /**
     * Suspends the caller for the full five seconds before clearing the flag.
     */
    internal suspend fun execute() {
        owner.processingState.value = true
        kotlinx.coroutines.delay(5000)
        owner.processingState.value = false
    }
}
