/*
 * Handles one press gesture. It notes whether the first down landed inside the repository bounds,
 * with null bounds counting as outside, and calls onResolved only if that press is then released
 * rather than cancelled.
 */
package app.firstrun2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.billing.SubscriptionRepository

class SubscriptionStatusJob(
    private val repository: SubscriptionRepository,
    private val onResolved: () -> Unit,
) {

    suspend fun AwaitPointerEventScope.run() {
        // The Initial pass sees the down before descendants handle it, and requireUnconsumed =
        // false lets an already consumed press still count.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val bounds = repository.bounds.value
        val startedInside = bounds != null && bounds.contains(down.position)
        val up = waitForUpOrCancellation(pass = PointerEventPass.Final)
        // Only a press that began inside the bounds and was released counts
        if (startedInside && up != null) {
            onResolved()
        }
    }
}
