/*
 * Applies an upload result to crash rows through ResetAttempts on the s() dao, using 1 for success
 * and 0 for failure. Error code 3 also runs CrashSyncErrorHandler, here before the failure is
 * logged. A success returns before reaching the log.
 */
package zennonix.crash

import android.util.Log
import com.zoho.zennonix.core.ZennonixDB
import common.DatabaseRunner
import debug.AppticsDebug
import storage.DatabaseExecutor
import app.zennonix.sync.ApiResponse
import java.util.ArrayList

internal class SentCrashesClearer(
    private val syncResult: ApiResponse,
    private val rowIds: ArrayList<Int>,
    private val syncer: CrashSyncManager
) {

    suspend operator fun invoke(zennonixDB: ZennonixDB) {
        if (syncResult.isSuccess) {
            val crashStatsDao = zennonixDB.s()
            DatabaseExecutor.execute(crashStatsDao.database, ResetAttempts(crashStatsDao, rowIds, 1))
            if (AppticsDebug.isDebugMode()) {
                Log.d("Zennonix Debug", "ZennonixCrashTracker - Sent crashes have been cleared.", null)
            }
            return
        } else {
            val crashStatsDao = zennonixDB.s()
            DatabaseExecutor.execute(crashStatsDao.database, ResetAttempts(crashStatsDao, rowIds, 0))
            // The handler runs in its own withDatabase pass after the 0 write has been issued.
            if (syncResult.errorCode == 3) {
                DatabaseRunner.withDatabase(syncer.dbProvider, CrashSyncErrorHandler(rowIds, syncer)::invoke)
            }
        }
        // Reached only on failure, since the success branch returns.
        val message = "ZennonixCrashTracker - Sync failed counter called. Crash process rows: $rowIds"
        if (AppticsDebug.isDebugMode()) {
            Log.d("Zennonix Debug", message, null)
        }
    }
}
