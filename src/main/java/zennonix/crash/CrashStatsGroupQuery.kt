/*
 * Lists each distinct deviceRowId, userRowId and firstAttemptTimestamp combination in CrashStats,
 * read through CrashQueryCallable on the DAO's database with a cancellation signal.
 */
package zennonix.crash

import android.os.CancellationSignal
import com.zoho.zennonix.core.ZennonixDB
import app.util.CoroutineHelper
import zennonix.debug.QueryStatement

internal class CrashStatsGroupQuery {
    suspend operator fun invoke(db: ZennonixDB): List<CrashRecord> {
        val dao = source(db)
        val statement = QueryStatement.acquire(
            0,
            "SELECT deviceRowId, userRowId, firstAttemptTimestamp FROM CrashStats GROUP BY deviceRowId, userRowId, firstAttemptTimestamp"
        )
        val signal = CancellationSignal()
        return CoroutineHelper.query(dao.database, signal, CrashQueryCallable(dao, statement, 0))
    }

    private fun source(db: ZennonixDB): CrashStatsDao {
        return db.s()
    }
}
