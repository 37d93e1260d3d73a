/*
 * Runs one shared prepared statement with timestamp bound as its only argument, chosen by kind: 0
 * the CrashStats retryStatement, 1 the NonFatalStats deleteBySessionStartStatement, 2 the PnStats
 * timestampStatement, 3 the TranslationDetails deleteAllStatement, and any other value the
 * Engagement updateStatement. Each branch acquires the statement, binds argument 1, executes it
 * inside a transaction and hands it back with release, then returns Unit.INSTANCE.
 */
package zennonix.crash;

import app.engagement.EngagementDao;
import app.push.PnStatsDao;
import app.room.SharedSQLiteStatement;
import app.sqlite.SQLiteDatabaseWrapper;
import app.statement.SQLiteStatementWrapper;
import app.translate.db.TranslationDetailsDao;

import com.zoho.zennonix.core.ZennonixDB_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a shared single-argument statement bound to a timestamp inside a transaction.
 */
public final class TimestampWriteTask implements Callable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    /**
     * Arguments come as kind, timestamp, target; unlike RowIdWriteTask the target is last, and it
     * must match the DAO type that kind casts to.
     */
    public TimestampWriteTask(int kind, long timestamp, Object target) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final CrashStatsDao dao = (CrashStatsDao) target;
                final SharedSQLiteStatement _stmtRun = dao.retryStatement;
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                // The long is bound as is, so values beyond the int range are kept unchanged.
                _stmt.bindLong(_argIndex, timestamp);
                final SQLiteDatabaseWrapper _db = dao.database;
                _db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                    // release follows endTransaction in the same finally, so the statement goes
                    // back to the DAO whether or not the update throws.
                    _stmtRun.release(_stmt);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final NonFatalStatsDao dao = (NonFatalStatsDao) target;
                final SharedSQLiteStatement _stmtRun = dao.deleteBySessionStartStatement;
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, timestamp);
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
            case 2: {
                final PnStatsDao dao = (PnStatsDao) target;
                // The cast requires timestampStatement to be a StatsDeleteQuery, and the next line
                // requires the database to be a ZennonixDB_Impl.
                final SharedSQLiteStatement _stmtRun = (StatsDeleteQuery) dao.timestampStatement;
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, timestamp);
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
            case 3: {
                final TranslationDetailsDao dao = (TranslationDetailsDao) target;
                final SharedSQLiteStatement _stmtRun = dao.deleteAllStatement;
                final SQLiteDatabaseWrapper _db = dao.database;
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, timestamp);
                // Unlike the other branches, beginTransaction sits inside the outer try, so
                // release still runs when opening the transaction throws.
                try {
                    _db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        _db.setTransactionSuccessful();
                    } finally {
                        _db.endTransaction();
                    }
                } finally {
                    // The inner finally ends the transaction first, and only then does this outer
                    // finally return the statement.
                    _stmtRun.release(_stmt);
                }
                return Unit.INSTANCE;
            }
            default: {
                final EngagementDao dao = (EngagementDao) target;
                // Any kind outside 0 to 3 lands here, so target must then be an EngagementDao.
                final SharedSQLiteStatement _stmtRun = dao.updateStatement;
                final SQLiteStatementWrapper _stmt = _stmtRun.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, timestamp);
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
        }
    }
}
