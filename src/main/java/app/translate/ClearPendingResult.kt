/*
 * Waits 300 ms, then clears the owner's last shared text.
 */
package app.translate

internal class ClearPendingResult(private val owner: TranslateScreenViewModel) {

    internal suspend fun execute() {
        kotlinx.coroutines.delay(300)
        owner.lastSharedText = null
    }
}
