/*
 * Runs a fresh SubscriptionStatusJob for every gesture on the pointer input scope, so each
 * qualifying press calls onResolved, for as long as the scope keeps receiving input.
 */
package app.firstrun2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import app.billing.SubscriptionRepository

class ObserveBillingJob(
    private val repository: SubscriptionRepository,
    private val onResolved: () -> Unit,
) {

    suspend fun setupBilling(scope: PointerInputScope) {
        scope.awaitEachGesture {
            with(SubscriptionStatusJob(repository, onResolved)) {
                run()
            }
        }
    }
}
