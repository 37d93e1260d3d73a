/*
 * Writes a first-attempt timestamp onto rows in one of two tables chosen by anrSdkType, where 1
 * selects the crash log DAO and 2 the non-fatal stats DAO. Any other value returns without writing
 * or logging.
 */
package zennonix.crash

import android.util.Log
import app.zennonix.debug.ZennonixDebug
import com.zoho.zennonix.core.ZennonixDB

internal suspend fun updateAttemptTimeCoroutine(zennonixDB: ZennonixDB, anrSdkType: Int, rowIds: ArrayList<Int?>, firstAttemptTimestamp: Long) {

    if(anrSdkType == 1) {
        zennonixDB.getCrashLogDao().updateFirstAttemptTimestampByRowIds(rowIds, firstAttemptTimestamp)
    } else if(anrSdkType == 2){
        zennonixDB.getNonFatalStatsDao().updateFirstAttemptTimestampByRowIds(rowIds, firstAttemptTimestamp)
    } else {
        return
    }

    if (ZennonixDebug.isDebugEnabled()) {
        Log.d("Zennonix Debug", "ZennonixCrashTracker - Updated the last attempt time for rows: $rowIds", null)
    }

}
