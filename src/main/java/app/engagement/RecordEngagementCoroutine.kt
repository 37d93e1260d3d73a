/*
 * Builds an EngagementStats row from the version code, user id, JSON payload and last sync time,
 * then inserts it inside ZennonixTransactions.withDatabase, logging before and after when debug is
 * on.
 */
package app.engagement

import android.util.Log
import app.db.ZennonixDebug
import app.store.ZennonixTransactions
import app.store.Module
import app.util.CoroutineHelper
import org.json.JSONObject

internal suspend fun EngagementTracker.recordEngagement(eventType: Int, payload: JSONObject) {
    // -1 marks an uncached value; if neither the cache nor the loaded config gives a version,
    // nothing is recorded.
    val versionCode = deviceManager.cachedVersion.takeIf { it != -1 } ?: deviceManager.loadAppConfig()?.lastRowId ?: return
    // A missing user falls back to -1 instead of aborting.
    val userId = userManager.cachedUserId.get().takeIf { it != -1 } ?: userManager.loadUserInfo()?.userId ?: -1
    // Event types 4 and 5 are stored without a user id.
    val engagementStats = EngagementStats(versionCode, when (eventType) { 4, 5 -> -1; else -> userId })

    engagementStats.apply { this.payload = payload.toString(); this.lastSyncTime = Module.getLastSyncTime() }.also {
        "Engagement Stats:${it.payload}".apply {
            Module.getPendingEvents().run { if (ZennonixDebug.isDebugEnabled()) Log.d("Zennonix Debug", this@apply, null) }
            ZennonixTransactions.withDatabase(database = database) { db -> db.engagementStatsDao().let { dao -> CoroutineHelper.execute(dao.database, InsertEngagementTask(dao, it, 0)) } }
            Module.getPendingEvents().run { if (ZennonixDebug.isDebugEnabled()) Log.d("Zennonix Debug", "Engagement Stats insert into Database", null) }
        }
    }
}
