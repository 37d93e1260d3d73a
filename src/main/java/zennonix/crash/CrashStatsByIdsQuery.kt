/*
 * Loads CrashStats rows whose rowId is in the given id list. It builds an IN clause with one
 * placeholder per id, binds each id in list order, then runs the statement through
 * CrashQueryCallable with a fresh cancellation signal.
 */
package zennonix.crash

import android.os.CancellationSignal
import com.zoho.zennonix.core.ZennonixDB
import app.util.CoroutineHelper
import app.util.PlaceholderUtil
import zennonix.debug.QueryStatement

internal class CrashStatsByIdsQuery(private val ids: ArrayList<Int?>) {
    suspend operator fun invoke(db: ZennonixDB): ArrayList<CrashRecord> {
        val dao = db.s()
        val builder = StringBuilder()
        builder.append("SELECT * FROM CrashStats WHERE rowId IN (")
        val list: List<Int?> = ids
        val size = list.size
        PlaceholderUtil.appendPlaceholders(size, builder)
        val statement = QueryStatement.acquire(size, builder.append(")").toString())
        // Bind arguments are 1-based
        var index = 1
        // A null id is bound as SQL NULL, which never matches inside an IN list, so it selects no
        // row.
        for (id in list) {
            if (id == null) {
                statement.bindNull(index)
            } else {
                statement.bindLong(index, id.toLong())
            }
            index++
        }
        val signal = CancellationSignal()
        return CoroutineHelper.query(dao.database, signal, CrashQueryCallable(dao, statement, 2))
    }
}
