/*
 * Updates the CrashStats rows whose rowId is in ids: both kinds write timestamp into
 * lastAttemptTimestamp, and kind 0 also lowers retryCount by one without going below zero. Each
 * call builds an IN list sized to ids, binds the timestamp first and the ids after it, then runs
 * the statement in a transaction and returns Unit.INSTANCE.
 */
package zennonix.crash;

import app.builder.StringBuilderUtil;
import app.sqlite.SQLiteDatabaseWrapper;
import app.statement.SQLiteStatementWrapper;
import app.util.PlaceholderUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets lastAttemptTimestamp on the given CrashStats rows; kind 0 also decrements retryCount.
 */
public final class CrashStatsUpdateTask implements Callable {
    public final int kind;
    public final CrashStatsDao dao;
    public final List<Integer> ids;
    public final long timestamp;

    public CrashStatsUpdateTask(CrashStatsDao dao, List<Integer> ids, long timestamp, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.ids = ids;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // The CASE keeps retryCount from going negative: 3 becomes 2, 1 becomes 0, and 0
                // stays 0.
                final StringBuilder stringBuilder = StringBuilderUtil.newBuilder("UPDATE CrashStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp =?  WHERE rowId IN (");
                final int _inputSize = ids.size();
                PlaceholderUtil.appendPlaceholders(_inputSize, stringBuilder);
                stringBuilder.append(")");
                final String _sql = stringBuilder.toString();
                final SQLiteDatabaseWrapper _db = dao.database;
                final SQLiteStatementWrapper _stmt = _db.compileStatement(_sql);
                // The timestamp takes argument 1 and the ids start at 2; with ids [7, 8] and
                // timestamp T the binds are 1=T, 2=7, 3=8, matching the placeholder order in the
                // SQL.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, timestamp);
                _argIndex = 2;
                for (Integer _item : ids) {
                    // A null id binds NULL, which the IN test never matches, so that entry changes
                    // nothing.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item);
                    }
                    _argIndex++;
                }
                // Only the update runs inside the transaction; setTransactionSuccessful is skipped
                // when the update throws.
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same binding layout as kind 0, but retryCount is left unchanged.
                final StringBuilder stringBuilder = StringBuilderUtil.newBuilder("UPDATE CrashStats SET lastAttemptTimestamp = ? WHERE rowId IN (");
                final int _inputSize = ids.size();
                PlaceholderUtil.appendPlaceholders(_inputSize, stringBuilder);
                stringBuilder.append(")");
                final String _sql = stringBuilder.toString();
                final SQLiteDatabaseWrapper _db = dao.database;
                final SQLiteStatementWrapper _stmt = _db.compileStatement(_sql);
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, timestamp);
                _argIndex = 2;
                for (Integer _item : ids) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item);
                    }
                    _argIndex++;
                }
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
