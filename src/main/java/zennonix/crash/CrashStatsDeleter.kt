/*
 * Runs a CrashRowUpdateTask over the given records on the DAO's database, suspending until
 * CoroutineHelper.execute returns.
 */
package zennonix.crash

import com.zoho.zennonix.core.ZennonixDB
import app.util.CoroutineHelper

internal class CrashStatsDeleter(private val ids: List<CrashRecord>) {
    suspend operator fun invoke(db: ZennonixDB) {
        val dao = db.s()
        CoroutineHelper.execute(dao.database, CrashRowUpdateTask(dao, ids, 2))
    }
}
