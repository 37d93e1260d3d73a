/*
 * Counts rows by running a SourceDaoCall on the DAO's database and narrowing the returned Number
 * to an Int.
 */
package zennonix.crash

import com.zoho.zennonix.core.ZennonixDB
import app.util.CoroutineHelper

internal class CrashCountQuery(private val source: CrashStatsSource) {
    suspend operator fun invoke(db: ZennonixDB): Int {
        val dao = db.r()
        val result = CoroutineHelper.execute(dao.database, SourceDaoCall(dao, 1, source))
        return (result as Number).toLong().toInt()
    }
}
