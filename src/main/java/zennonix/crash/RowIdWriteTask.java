/*
 * Runs one shared prepared statement with rowId bound as its only argument, picked by kind: 0 uses
 * the CrashStats setPendingStatement, 1 the NonFatalStats deleteBySyncFailedStatement, and any
 * other value the PnStats deleteStatement. Each branch acquires the statement, binds it, executes
 * it in a transaction on the owning DAO's database and returns Unit.INSTANCE.
 */
package zennonix.crash;

import app.push.PnStatsDao;
import app.room.SharedSQLiteStatement;
import app.sqlite.SQLiteDatabaseWrapper;
import app.statement.SQLiteStatementWrapper;

import com.zoho.zennonix.core.ZennonixDB_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a shared single-argument statement bound to a row id inside a transaction.
 */
public final class RowIdWriteTask implements Callable {
    public final int kind;
    public final Object target;
    public final int rowId;

    /**
     * Arguments come as rowId, kind, target; target must be the DAO type that kind expects, or the
     * cast in call fails.
     */
    public RowIdWriteTask(int rowId, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.rowId = rowId;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final CrashStatsDao dao = (CrashStatsDao) target;
                final SharedSQLiteStatement _stmtRun = dao.setPendingStatement;
                // The statement is borrowed from the DAO's shared holder and must be handed back
                // with release, which the finally block does.
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, rowId);
                final SQLiteDatabaseWrapper _db = dao.database;
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                    // release runs after endTransaction and also when the update throws, so the
                    // shared statement goes back on every path that enters the try.
                    _stmtRun.release(_stmt);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final NonFatalStatsDao dao = (NonFatalStatsDao) target;
                final SharedSQLiteStatement _stmtRun = dao.deleteBySyncFailedStatement;
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, rowId);
                final SQLiteDatabaseWrapper _db = dao.database;
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                    _stmtRun.release(_stmt);
                }
                return Unit.INSTANCE;
            }
            default: {
                final PnStatsDao dao = (PnStatsDao) target;
                // The cast requires deleteStatement to hold a StatsDeleteQuery; any other
                // SharedSQLiteStatement type throws ClassCastException here.
                final SharedSQLiteStatement _stmtRun = (StatsDeleteQuery) dao.deleteStatement;
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, rowId);
                // Here the database is cast to ZennonixDB_Impl before the transaction calls are
                // made.
                final SQLiteDatabaseWrapper _db = (ZennonixDB_Impl) dao.database;
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                    _stmtRun.release(_stmt);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
