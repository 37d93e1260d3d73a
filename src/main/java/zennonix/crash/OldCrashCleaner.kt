/*
 * Prunes stored crashes by running three steps in order on the DAO's database: a
 * CrashDeleteOlderBlock bounded by the tracker's maxBatchCount, a CrashDeleteOlderTask with the
 * calendar's time as cutoff, then a CounterProvider; it returns the DAO.
 */
package zennonix.crash

import android.util.Log
import app.util.CoroutineHelper
import zennonix.debug.ZennonixDebug
import com.zoho.zennonix.core.ZennonixDB
import java.util.Calendar

internal class OldCrashCleaner(
    private val config: CrashSyncManager,
    private val calendar: Calendar,
) {
    suspend operator fun invoke(db: ZennonixDB): CrashStatsDao {
        return db.s().also { dao ->
            CoroutineHelper.execute(dao.database, CrashDeleteOlderBlock(config.maxBatchCount, 0, dao))
            // timeInMillis is read only when this step runs, so the caller must set the calendar
            // to the cutoff beforehand.
            CoroutineHelper.execute(dao.database, CrashDeleteOlderTask(0, calendar.timeInMillis, dao))
            CoroutineHelper.execute(dao.database, CounterProvider(0, dao))

            val message = "ZennonixCrashTracker - Removed the old crashes that are either greater than ${config.maxBatchCount} or older than 7 days."
            if (ZennonixDebug.isDebugEnabled()) {
                Log.d("Zennonix Debug", message, null)
            }
        }
    }
}
