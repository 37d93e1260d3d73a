/*
 * Prunes stored non-fatals with the same three steps as the crash cleaner, in the same order, but
 * on the non-fatal DAO and with 1 as each step's mode argument; it returns the DAO.
 */
package zennonix.crash

import android.util.Log
import app.util.CoroutineHelper
import zennonix.debug.ZennonixDebug
import com.zoho.zennonix.core.ZennonixDB
import java.util.Calendar

internal class OldNonFatalCleaner(
    private val config: CrashSyncManager,
    private val calendar: Calendar,
) {
    suspend operator fun invoke(db: ZennonixDB): NonFatalStatsDao {
        return db.w().also { dao ->
            CoroutineHelper.execute(dao.database, CrashDeleteOlderBlock(config.maxBatchCount, 1, dao))
            // timeInMillis is read only when this step runs, so the calendar must already hold the
            // cutoff.
            CoroutineHelper.execute(dao.database, CrashDeleteOlderTask(1, calendar.timeInMillis, dao))
            CoroutineHelper.execute(dao.database, CounterProvider(1, dao))

            val message = "ZennonixCrashTracker - Removed the old non fatal that are either greater than ${config.maxBatchCount} or older than 7 days."
            if (ZennonixDebug.isDebugEnabled()) {
                Log.d("Zennonix Debug", message, null)
            }
        }
    }
}
