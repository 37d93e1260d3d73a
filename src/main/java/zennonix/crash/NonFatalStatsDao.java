/*
 * Gives access to the NonFatalStats table. It keeps the database handle, an update adapter of kind
 * 2 and the three NonFatalStats delete statements, which are StatsDeleteQuery kinds 6 to 8 (by
 * sync failures, by session start and by retry count). Its lookup binds a query and hands it to
 * CoroutineHelper.execute, to be run as a NonFatalStatsReadTask.
 */
package zennonix.crash;

import android.os.CancellationSignal;

import com.zoho.zennonix.core.ZennonixDB_Impl;

import app.util.CoroutineHelper;
import database.QueryStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NonFatalStatsDao {
    public final ZennonixDB_Impl database;
    public final StatsUpdateAdapter nonFatalUpdateAdapter;
    public final StatsDeleteQuery deleteBySyncFailedStatement;
    public final StatsDeleteQuery deleteBySessionStartStatement;
    public final StatsDeleteQuery deleteByRetryCountStatement;

    public NonFatalStatsDao(ZennonixDB_Impl zennonixDB_Impl) {
        this.database = zennonixDB_Impl;
        new LanguageInsertionAdapter(zennonixDB_Impl, 2);
        this.nonFatalUpdateAdapter = new StatsUpdateAdapter(zennonixDB_Impl, 2);
        this.deleteBySyncFailedStatement = new StatsDeleteQuery(zennonixDB_Impl, 6);
        this.deleteBySessionStartStatement = new StatsDeleteQuery(zennonixDB_Impl, 7);
        this.deleteByRetryCountStatement = new StatsDeleteQuery(zennonixDB_Impl, 8);
    }

    /**
     * Uses NonFatalStatsReadTask kind 1, which yields the first matching row or null. The
     * timestamp argument binds firstAttemptTimestamp at position 3 and rowId binds position 4, the
     * reverse of their order in the signature. For example, rowId 10 only matches rows 11 and
     * above. Without ORDER BY, SQLite decides which qualifying row LIMIT 1 returns.
     */
    public final Object findByDeviceUserAndTimestamp(int deviceRowId, int userRowId, int rowId, long timestamp, SuspendLambda suspendLambda) {
        final QueryStatement statement = QueryStatement.acquire(4, "SELECT * FROM NonFatalStats WHERE deviceRowId = ? AND userRowId = ? AND firstAttemptTimestamp =? AND rowId > ? LIMIT 1");
        statement.bindLong(1, deviceRowId);
        statement.bindLong(2, userRowId);
        statement.bindLong(3, timestamp);
        statement.bindLong(4, rowId);
        return CoroutineHelper.execute(this.database, new CancellationSignal(), new NonFatalStatsReadTask(this, statement, 1), suspendLambda);
    }
}
