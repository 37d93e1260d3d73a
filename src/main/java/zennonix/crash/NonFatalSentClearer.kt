/*
 * Updates sent non-fatal rows after an upload by running NonFatalStatsWriteTask with 1 on success
 * or 0 on failure. A failed response with error code 3 also hands the rows to
 * NonFatalSyncErrorHandler in a separate database pass.
 */
package zennonix.crash

import android.util.Log
import com.zoho.zennonix.core.ZennonixDB
import common.DatabaseRunner
import debug.AppticsDebug
import storage.DatabaseExecutor
import app.zennonix.sync.ApiResponse
import java.util.ArrayList

internal class NonFatalSentClearer(
    private val syncResult: ApiResponse,
    private val rowIds: ArrayList<Int>,
    private val syncer: CrashSyncManager
) {

    suspend operator fun invoke(zennonixDB: ZennonixDB) {
        if (syncResult.isSuccess) {
            val nonFatalDao = zennonixDB.w()
            DatabaseExecutor.execute(nonFatalDao.database, NonFatalStatsWriteTask(nonFatalDao, rowIds, 1))
            if (AppticsDebug.isDebugMode()) {
                Log.d("Zennonix Debug", "ZennonixCrashTracker - Sent Non fatal have been cleared.", null)
            }
            // Returning early keeps the failure log and error handling below from running after a
            // success.
            return
        } else {
            val nonFatalDao = zennonixDB.w()
            DatabaseExecutor.execute(nonFatalDao.database, NonFatalStatsWriteTask(nonFatalDao, rowIds, 0))
        }

        val message = "ZennonixCrashTracker - Sync failed counter called. Non fatal process rows: $rowIds"
        if (AppticsDebug.isDebugMode()) {
            Log.d("Zennonix Debug", message, null)
        }

        // Runs only after the rows have been written with 0 and logged.
        if (syncResult.errorCode == 3) {
            DatabaseRunner.withDatabase(syncer.dbProvider, NonFatalSyncErrorHandler(rowIds, syncer)::invoke)
        }
    }
}
