/*
 * Applies a sync result to one stored engagement: on success the row is deleted, on failure its
 * failed-sync counter is raised by one.
 */
package com.zoho.zennonix.core.engage

import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.network.ZennonixResponse

internal suspend fun updateEngagementsWithResponse(db: ZennonixDB, response: ZennonixResponse, engagementRowId: Int) {
    if (response.isSuccess)
        db.getEngagementDao().deleteEngagement(engagementRowId)
    else
        db.getEngagementDao().updateSyncFailedCounter(engagementRowId)
}
