/*
 * Runs one of three writes against the ANRStats rows whose ids are in rowIds, chosen by kind: 0
 * adds one to syncFailedCounter, 1 deletes them with SQL built here, and any other value hands the
 * whole list to the DAO's timestampUpdateStatement.delete. Kinds 0 and 1 build an IN list with one
 * placeholder per id, bind the ids in list order, then run the statement inside a transaction on
 * the DAO's database. Every branch returns Unit.INSTANCE, so callers learn only that the write
 * finished, not how many rows it touched.
 */
package zennonix.crash;

import java.util.List;
import java.util.concurrent.Callable;

import app.builder.StringBuilderUtil;
import app.sqlite.SQLiteDatabaseWrapper;
import app.statement.SQLiteStatementWrapper;
import app.util.PlaceholderUtil;

import kotlin.Unit;

/**
 * Bulk operations on ANRStats rows: count a sync failure, delete, or delete through the adapter.
 */
public final class AnrRowsTask implements Callable {
    public final int kind;
    public final AnrStatsQueries anrDao;
    public final List<Integer> rowIds;

    public AnrRowsTask(AnrStatsQueries anrDao, List<Integer> rowIds, int kind) {
        this.kind = kind;
        this.anrDao = anrDao;
        this.rowIds = rowIds;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final StringBuilder stringBuilder = StringBuilderUtil.newBuilder("UPDATE ANRStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
                // The placeholder count must equal rowIds.size() because the loop below binds
                // exactly that many arguments, starting at index 1.
                final int _inputSize = rowIds.size();
                PlaceholderUtil.appendPlaceholders(_inputSize, stringBuilder);
                stringBuilder.append(")");
                final String _sql = stringBuilder.toString();
                final SQLiteDatabaseWrapper _db = anrDao.database;
                // The statement is compiled on each call, since the SQL text changes with the
                // number of ids.
                final SQLiteStatementWrapper _stmt = _db.compileStatement(_sql);
                int _argIndex = 1;
                for (Integer _item : rowIds) {
                    // A null entry is bound as SQL NULL, and rowId IN (NULL) matches no row; ids
                    // [4, null, 9] bind 1=4, 2=NULL, 3=9 and update only rows 4 and 9.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, (long) _item);
                    }
                    _argIndex++;
                }
                // Binding happens before the transaction opens; only the update runs inside it,
                // and setTransactionSuccessful is reached only if the update returns without
                // throwing.
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same placeholder and bind scheme as kind 0, but the matching rows are removed
                // instead of counted.
                final StringBuilder stringBuilder = StringBuilderUtil.newBuilder("DELETE FROM ANRStats WHERE rowId in (");
                final int _inputSize = rowIds.size();
                PlaceholderUtil.appendPlaceholders(_inputSize, stringBuilder);
                stringBuilder.append(")");
                final String _sql = stringBuilder.toString();
                final SQLiteDatabaseWrapper _db = anrDao.database;
                final SQLiteStatementWrapper _stmt = _db.compileStatement(_sql);
                int _argIndex = 1;
                for (Integer _item : rowIds) {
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
            default: {
                // No SQL is built here; the whole list goes to the DAO's statement under the same
                // begin, mark-successful, end pattern.
                final AnrStatsQueries dao = anrDao;
                final SQLiteDatabaseWrapper _db = dao.database;
                _db.beginTransaction();
                try {
                    dao.timestampUpdateStatement.delete(rowIds);
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
