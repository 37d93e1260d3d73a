/*
 * Lists each distinct deviceRowId, userRowId and firstAttemptTimestamp combination in
 * NonFatalStats, read through NonFatalQueryCallable on the DAO's database with a cancellation
 * signal.
 */
package zennonix.crash

import android.os.CancellationSignal
import com.zoho.zennonix.core.ZennonixDB
import app.util.CoroutineHelper
import zennonix.debug.QueryStatement

internal class NonFatalStatsGroupQuery {
    suspend operator fun invoke(db: ZennonixDB): List<NonFatalRecord> {
        val dao = source(db)
        val statement = QueryStatement.acquire(
            0,
            "SELECT deviceRowId, userRowId, firstAttemptTimestamp FROM NonFatalStats GROUP BY deviceRowId, userRowId, firstAttemptTimestamp"
        )
        val signal = CancellationSignal()
        return CoroutineHelper.query(dao.database, signal, NonFatalQueryCallable(dao, statement, 0))
    }

    private fun source(db: ZennonixDB): NonFatalStatsDao {
        return db.w()
    }
}
