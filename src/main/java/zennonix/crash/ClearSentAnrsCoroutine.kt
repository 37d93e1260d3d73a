/*
 * Settles the result of an ANR upload by setting the pending status of the sent rows from whether
 * the response succeeded, and writes a debug log on each branch.
 */
package zennonix.crash

import android.util.Log
import app.zennonix.debug.ZennonixDebug
import app.zennonix.sync.ApiResponse
import app.store.ZennonixTransactions
import com.zoho.zennonix.core.ZennonixDB

internal suspend fun clearSentAnrsCoroutine(
    zennonixDB: ZennonixDB,
    apiResponse: ApiResponse,
    rowsIds: ArrayList<Int?>,
    processor: CrashRowProcessor
) {

    if (!apiResponse.isSuccessful) {

        // On failure the whole id list, nulls included, goes to the DAO with status 0.
        zennonixDB.getCrashStatsDao().updatePendingAnrStatus(rowsIds, 0)

        if (apiResponse.errorCode == 3) {
            // Only error code 3 also runs AttemptsResetter, in a transaction on the processor's
            // own database wrapper rather than the zennonixDB argument. Its copy of the list drops
            // null ids.
            ZennonixTransactions.runInTransaction(processor.zennonixDB, AttemptsResetter(ArrayList(rowsIds.filterNotNull()), processor))
        }

        val debugMessage =
            "ZennonixCrashTracker - Sync failed counter called. Crash process rows: " + rowsIds
        if (ZennonixDebug.isDebugEnabled()) {
            Log.d("Zennonix Debug", debugMessage, null)
        }

    } else {
        // On success the same rows get status 1.
        zennonixDB.getCrashStatsDao().updatePendingAnrStatus(rowsIds, 1)
        val debugMessage = "ZennonixCrashTracker - Sent ANRs have been cleared."
        if (ZennonixDebug.isDebugEnabled()) {
            Log.d(
                "Zennonix Debug", debugMessage, null
            )
        }
    }
}
