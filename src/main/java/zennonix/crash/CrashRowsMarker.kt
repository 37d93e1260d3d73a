/*
 * Writes the value 2 for the given rows, which may include nulls, through NonFatalStatsWriteTask
 * on the w() dao.
 */
package zennonix.crash

import com.zoho.zennonix.core.ZennonixDB
import storage.DatabaseExecutor

internal class CrashRowsMarker(private val rowIds: List<Int?>) {

    suspend operator fun invoke(zennonixDb: ZennonixDB) {
        val nonFatalDao = zennonixDb.w()
        DatabaseExecutor.execute(nonFatalDao.database, NonFatalStatsWriteTask(nonFatalDao, rowIds, 2))
    }
}
