package app.engagement

import com.zoho.zennonix.core.ZennonixDB

/**
 * Resets the attempt count for the engagement.
 */
suspend fun cleanEngagementAttempt(db: ZennonixDB, rowId: Int, timestamp: Long) =
    with(db.getEngagementStatsDao()) { resetEngagementAttempt(rowId, timestamp) }
