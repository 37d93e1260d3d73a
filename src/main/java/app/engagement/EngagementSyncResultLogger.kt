/*
 * Applies a send result to a stored stats row: the row goes to the DAO delete call with a success
 * flag. Unknown-host and throttling failures also reset the row's attempt, using the tracker's
 * previous sync timestamp.
 */
package app.engagement

import app.zennonix.sync.ApiResponse
import app.store.Module
import com.zoho.zennonix.core.ZennonixDB

suspend fun logEngagementSyncResult(
    db: ZennonixDB,
    response: ApiResponse,
    rowId: Int,
    engine: EngagementTracker,
) = with(db.getEngagementStatsDao()) {
    if (response.isSuccess) {
        // The success flag is the only difference between the two delete calls; what it changes is
        // up to the DAO.
        deleteEngagementFromDb(rowId, true)
    } else {
        deleteEngagementFromDb(rowId, false)
        when (response.statusCode) {
            // Only unknown host and throttling reset the attempt; other failure codes need nothing
            // beyond the delete call.
            ApiResponse.StatusCode.UNKNOWN_HOST, ApiResponse.StatusCode.URL_THROTTLING_ERROR -> {
                Module.logD("Engagement sync failed for rowId $rowId with status code ${response.statusCode?.name}")
                Module.logD("Resetting attempt for engagement with rowId $rowId with previous sync timestamp ${engine.previousSyncTimestamp.get()}")
                cleanEngagementAttempt(db, rowId, engine.previousSyncTimestamp.get())
            }
            else -> Unit
        }

    }
}
