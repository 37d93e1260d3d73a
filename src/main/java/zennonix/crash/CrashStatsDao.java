/*
 * Wraps the CrashStats table for one database: the constructor builds an insert adapter, a delete
 * adapter and three StatsDeleteQuery statements once, and task classes borrow them, such as
 * RowIdWriteTask kind 0 with setPendingStatement and TimestampWriteTask kind 0 with
 * retryStatement. findCrashStats hands a single-row query to CoroutineHelper.execute.
 */
package zennonix.crash;

import android.os.CancellationSignal;

import app.sqlite.QueryStatement;
import app.util.CoroutineHelper;

import com.zoho.zennonix.core.ZennonixDB_Impl;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Data access for the CrashStats table.
 */
public final class CrashStatsDao {
    public final ZennonixDB_Impl database;
    public final LanguageInsertionAdapter insertAdapter;
    public final LanguageDeleteAdapter deleteAdapter;
    public final StatsDeleteQuery setPendingStatement;
    public final StatsDeleteQuery retryStatement;
    public final StatsDeleteQuery cleanupStatement;

    public final Object findCrashStats(int deviceRowId, int userRowId, int rowId, long firstAttemptTimestamp, SuspendLambda suspendLambda) {
        // The five placeholders do not follow the parameter order: they take deviceRowId,
        // firstAttemptTimestamp, userRowId, rowId, then firstAttemptTimestamp again, which is why
        // each bind below names its index.
        final String _sql = "SELECT * FROM CrashStats WHERE deviceRowId = ? AND firstAttemptTimestamp =? AND userRowId = ? AND rowId > ? AND firstAttemptTimestamp =? LIMIT 1";
        final QueryStatement _stmt = QueryStatement.acquire(5, _sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceRowId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, firstAttemptTimestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userRowId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, rowId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, firstAttemptTimestamp);
        // Each call gets its own CancellationSignal, and the bound statement is run by
        // CrashQueryTask kind 1.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final CrashQueryTask callable = new CrashQueryTask(this, _stmt, 1);
        return CoroutineHelper.execute(database, cancellationSignal, callable, suspendLambda);
    }

    public CrashStatsDao(ZennonixDB_Impl database) {
        this.database = database;
        this.insertAdapter = new LanguageInsertionAdapter(database, 1);
        this.deleteAdapter = new LanguageDeleteAdapter(database, 1);
        this.setPendingStatement = new StatsDeleteQuery(database, 3);
        this.retryStatement = new StatsDeleteQuery(database, 4);
        this.cleanupStatement = new StatsDeleteQuery(database, 5);
    }
}
