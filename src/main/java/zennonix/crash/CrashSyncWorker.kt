/*
 * Syncs non-fatals through the tracker only when the pricing tag check passes and the tracker's
 * mutex is free, returning at once otherwise.
 */
package zennonix.crash

import android.util.Log
import zennonix.debug.ZennonixDebug
import kotlinx.coroutines.sync.withLock

internal class CrashSyncWorker(private val tracker: CrashSyncManager) {
    suspend operator fun invoke() {
        if (!ZennonixDebug.pricingTag()) {
            val message = "ZennonixCrashTracker - The pricing tag is: ${ZennonixDebug.pricingTag()}."
            if (ZennonixDebug.isDebugEnabled()) {
                Log.d("Zennonix Debug", message, null)
            }
            return
        }

        val scope = tracker.crashScope
        // Checking isLocked first turns a busy sync into a no-op; withLock alone would suspend
        // until the running sync released the mutex.
        if (scope.isLocked) {
            if (ZennonixDebug.isDebugEnabled()) {
                Log.d("Zennonix Debug", "ZennonixCrashTracker - The non fatal sync mutex was locked.", null)
            }
            return
        }

        scope.withLock {
            tracker.syncNonFatals()
        }
    }
}
