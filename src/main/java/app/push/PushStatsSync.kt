/*
 * Runs one push stats sync pass under the manager's syncMutex and returns with only a debug log
 * when the mutex is already held. Inside the lock it purges old rows, loads recent ones, groups
 * them by channel id and enabled flag, and sends each group in turn.
 */
package app.push

import android.util.Log
import app.store.CrashStatsSource
import app.store.Module
import app.util.ZennonixDebug
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

internal class PushStatsSync(private val statsManager: PushStatsManager) {

    suspend operator fun invoke() {
        val mutexLock = statsManager.syncMutex

        if (mutexLock.isLocked) {
            val pendingEvents = Module.pendingEvents
            if (ZennonixDebug.isDebugEnabled()) {
                Log.d("Zennonix Debug", "Zennonix Push: Push stats sync is running already", null)
            }
        } else {
            mutexLock.lock()
            try {
                // Stats older than a week are dropped before syncing.
                val threshold = Calendar.getInstance().apply {
                    add(Calendar.DATE, -7)
                }
                val dbWrapper = statsManager.zennonixDBWrapper

                // Purging first keeps rows older than the cutoff out of the query below.
                CrashStatsSource.withDatabase(dbWrapper, PurgeOldStats(threshold, statsManager))

                val recentStats = CrashStatsSource.withDatabase(dbWrapper, RecentStatsQuery())

                if (!recentStats.isNullOrEmpty()) {
                    // groupBy keeps first-seen key order: rows keyed (5,true), (5,false), (5,true)
                    // give two groups, the first holding two rows.
                    val groupedStats = recentStats.groupBy { it.channelId to it.enabled }
                    var batchCount = 0
                    for ((groupKey, events) in groupedStats) {
                        val (channelId, enabled) = groupKey
                        // The count rises before the check, so with maxBatches 3 the fourth group
                        // breaks the loop and its rows stay stored for a later run.
                        batchCount++
                        if (batchCount > statsManager.maxBatches) {
                            break
                        }
                        val jsonArray = JSONArray()
                        val rowIdToDelete = ArrayList<Int>()
                        for (event in events) {
                            val json = JSONObject().apply {
                                put("notificationid", event.notificationId)
                                put("timestamp", event.timestamp)
                                put("status", event.status)
                            }
                            jsonArray.put(json)
                            rowIdToDelete.add(event.rowId)
                        }
                        if (jsonArray.length() > 0) {
                            val payload = JSONObject().apply {
                                put("pnstats", jsonArray)
                            }
                            // The sends run one after another and their responses are ignored. A
                            // failed group does not stop the next, since sendPushStats turns
                            // errors other than cancellation into a failed response.
                            PushStatsManager.sendPushStats(statsManager, rowIdToDelete, channelId, enabled, payload)
                        }
                    }
                }
            } finally {
                // Unlocking in finally releases the mutex even when cancellation or a database
                // error ends the run.
                mutexLock.unlock()
            }
        }
    }
}
