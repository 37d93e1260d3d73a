package app.engagement

import android.util.Log
import app.db.ZennonixDebug
import app.store.Module
import zennonix.di.ServiceLocator
import kotlinx.coroutines.sync.withLock

internal suspend fun EngagementTracker.bufferEngagement(event: EngagementEvent) {
    mutex.withLock {
        buffer.add(event)
        // Flush the buffer once its size reaches the threshold.
        if (bufferedSize.addAndGet(event.size) >= threshold) {
            Module.getPendingEvents().apply {
                // When archived or disabled, the buffer and size are kept, so every later add past
                // the threshold retries the flush.
                if (!ZennonixDebug.isArchivedVersion() && ServiceLocator.sharedPreferences.getBoolean("engagement_tracking_status", true)) { buildEngagementJson()?.let { sendEngagement(it) }; buffer.clear(); bufferedSize.set(0) }
                else if (ZennonixDebug.isDebugEnabled()) Log.d("Zennonix Debug", "Engagement not added due to archived version or disabled status.", null)
            }
        }
    }
}
