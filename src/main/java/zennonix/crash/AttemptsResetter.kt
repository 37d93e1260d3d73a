/*
 * Runs ResetTask over the given crash rows on the database of the dao returned by r(), passing 0
 * and the sync timestamp read at call time. It then logs the rows in debug mode and returns that
 * dao.
 */
package zennonix.crash

import android.util.Log
import com.zoho.zennonix.core.ZennonixDB
import debug.AppticsDebug
import storage.DatabaseExecutor
import java.util.ArrayList

internal class AttemptsResetter(
    private val rowIds: ArrayList<Int>,
    private val crashRowProcessor: CrashRowProcessor
) {

    suspend operator fun invoke(zennonixDB: ZennonixDB): Any {
        val userInfoDao = zennonixDB.r()
        DatabaseExecutor.execute(
            userInfoDao.database,
            ResetTask(userInfoDao, rowIds, crashRowProcessor.syncTimestamp.get(), 0)
        )
        val message = "ZennonixCrashTracker - Reset attempts for rows: $rowIds"
        if (AppticsDebug.isDebugMode()) {
            Log.d("Zennonix Debug", message, null)
        }
        return userInfoDao
    }
}
