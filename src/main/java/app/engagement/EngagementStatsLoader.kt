/*
 * Writes one engagement stats record to the local database through its DAO.
 */
package app.engagement

import com.zoho.zennonix.core.ZennonixDB

suspend fun insertEngagementStats(db: ZennonixDB, stats: EngagementStats) =
    with(db.getEngagementStatsDao()) { insertEngagementStats(stats) }
