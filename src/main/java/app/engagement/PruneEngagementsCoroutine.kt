/*
 * Runs a prune task over engagement stats with the cutoff age and the tracker's last prune time,
 * read when called.
 */
package app.engagement

import app.util.CoroutineHelper
import com.zoho.zennonix.core.ZennonixDB

internal suspend fun ZennonixDB.pruneEngagements(
    cutoffAge: Int,
    tracker: EngagementTracker
) {
    val dao = engagementStatsDao()
    CoroutineHelper.execute(
        dao.database,
        PruneEngagementsTask(
            dao,
            tracker.lastPruneTime.get(),
            cutoffAge,
            0
        )
    )
}
