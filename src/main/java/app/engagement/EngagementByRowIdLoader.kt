package app.engagement

import com.zoho.zennonix.core.ZennonixDB

/**
 * Fetch the engagement stats by rowID from the local database.
 */
suspend fun engagementByRowId(db: ZennonixDB, rowId: Int) =
    with(db.getEngagementStatsDao()) { getEngagementByRowId(rowId) }
