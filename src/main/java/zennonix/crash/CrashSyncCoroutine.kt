/*
 * Runs one crash sync only when the pricing tag flag is on and no other sync holds the crashScope
 * mutex on the manager; in either skip case it returns early, with a log only in debug mode.
 * Otherwise it calls syncCrashes while holding that mutex.
 */
package zennonix.crash

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import settings.AppticsFlags

class CrashSyncCoroutine(
    private val crashSyncManager: CrashSyncManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!AppticsFlags.isPricingTagEnabled()) {
            val message = "ZennonixCrashTracker - The pricing tag is: " + AppticsFlags.isPricingTagEnabled() + "."
            if (AppticsFlags.isDebug()) {
                Log.d("Zennonix Debug", message, null)
            }
            return
        }
        // Skip when another crash sync already holds the mutex.
        if (crashSyncManager.crashScope.isLocked) {
            if (AppticsFlags.isDebug()) {
                Log.d("Zennonix Debug", "ZennonixCrashTracker - The crash sync mutex was locked.", null)
            }
            return
        }
        // The isLocked check and withLock are separate steps, so a caller that arrives between
        // them suspends here until the lock frees instead of returning.
        crashSyncManager.crashScope.withLock {
            crashSyncManager.syncCrashes()
        }
    }
}
