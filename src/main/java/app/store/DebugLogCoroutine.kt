/*
 * Logs once in debug mode, then runs RetryTask.execute for each value of owner.scope, cancelling a
 * still-running one when a newer value arrives.
 */
package app.store

import android.util.Log
import app.zennonix.ZennonixDebug
import kotlinx.coroutines.flow.collectLatest

class DebugLogCoroutine(private val owner: DebugViewImpl) {
    suspend fun invoke() {
        if (ZennonixDebug.isDebugMode()) {
            Log.d("Zennonix Debug", "Zennonix DebugView enabled", null)
        }
        owner.scope.collectLatest { RetryTask.execute() }
    }
}
