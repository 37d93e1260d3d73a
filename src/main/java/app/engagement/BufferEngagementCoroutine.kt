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
                // When archived or disabled, the buffered events are dropped and the size is reset
                // without sending.
                if (!ZennonixDebug.isArchivedVersion() && ServiceLocator.sharedPreferences.getBoolean("engagement_tracking_status", true)) { buildEngagementJson()?.let { sendEngagement(it) } }
                else if (ZennonixDebug.isDebugEnabled()) Log.d("Zennonix Debug", "Engagement not added due to archived version or disabled status.", null)
                buffer.clear(); bufferedSize.set(0)
            }
        }
    }
}
