/*
 * Sends stored engagement stats to the server one at a time, starting from the latest, unless
 * tracking is switched off in preferences. Each run first expires old stats against a cutoff seven
 * days back. It then loads the latest row and walks to earlier rows inside database transactions.
 * The loop stops at the tracker's limit, after one send when forced, or on throttling, and it
 * records results in the tracker's preferences.
 */
package app.engagement

import app.zennonix.sync.ApiResponse
import app.store.ZennonixTransactions
import app.store.Module
import zennonix.di.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.util.Calendar

/**
 * Sync the engagement to the server
 */

class EngagementSyncJob(private val engine: EngagementTracker, private val force: Boolean) {

    /**
     * to sync the engagement data with the server.
     */

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!ServiceLocator.getPreferences().getBoolean("engagement_tracking_status", true)) {
            Module.logD("Engagement not added due to disabled status.")
            return
        }
        // tryLock does not wait, so an overlapping run returns at once; locking before the try
        // means the finally only unlocks a mutex this run holds.
        if(!engine.syncMutex.tryLock()) {
            Module.logD("Sync Engagement mutex has been locked.")
            return
        }

        try {

            // Cutoff is now moved back seven days, e.g. a run on the 10th passes the 3rd at the
            // same time of day.
            val days = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, -7)
            }

            ZennonixTransactions.transaction(engine.database) {
                ExpireEngagementsCoroutine(days, engine)()
            }

            var pendingEngagementStat: EngagementStats? =
                ZennonixTransactions.transaction(engine.database) { FetchLatestEngagementCoroutine()() }


            var attemptCount = 0
            while (pendingEngagementStat != null && attemptCount < engine.limit) {
                Module.logD("Engagement Stats:" + pendingEngagementStat.payload)

                val sendResponse = engine.syncEngagement(
                    pendingEngagementStat.rowId,
                    pendingEngagementStat.type,
                    pendingEngagementStat.count,
                    pendingEngagementStat.payload
                )

                // Only an unknown-host result leaves the last-synced time unchanged; any other
                // status, failures included, records now.
                if (sendResponse.statusCode != ApiResponse.StatusCode.UNKNOWN_HOST) {
                    engine.preferences.edit()
                        .putLong("lastEngagementSyncedTime", System.currentTimeMillis())
                        .apply()
                }

                if (sendResponse.statusCode == ApiResponse.StatusCode.URL_THROTTLING_ERROR) {
                    engine.preferences.edit().putBoolean("isEngagementSyncBlocked", true).apply()
                    // Returning here still runs the finally block, so the mutex is released.
                    return
                }

                // Any non-throttled outcome clears the blocked flag, even a failed send.
                engine.preferences.edit().putBoolean("isEngagementSyncBlocked", false).apply()

                if (force) {
                    break
                }

                pendingEngagementStat =
                    ZennonixTransactions.transaction(engine.database) { FetchPreviousEngagementCoroutine(pendingEngagementStat)() }

                attemptCount++
            }
        } finally {
            engine.syncMutex.unlock()
        }
    }
}
