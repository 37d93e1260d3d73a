/*
 * Applies one batched write to NonFatalStats inside a transaction, picked by kind. Kind 0 adds one
 * to syncFailedCounter of the listed rows, kind 1 deletes the listed rows, and any other kind
 * passes the list to the DAO's update adapter. The first two kinds build an IN list sized to the
 * list and bind the ids from parameter 1, because neither statement has a leading parameter.
 */
package zennonix.crash;

import java.util.List;
import java.util.concurrent.Callable;

import app.util.PlaceholderUtil;
import database.SQLiteDatabaseWrapper;
import runtime.Unit;
import sqlite.SQLiteStatementWrapper;
import text.StringBuilderUtil;

public final class NonFatalStatsWriteTask implements Callable {

    /**
     * 0 increments the failure counter, 1 deletes, and any other value runs updateAll.
     */
    public final int kind;

    public final NonFatalStatsDao this$0;

    /**
     * Row ids for kinds 0 and 1; for other kinds the list goes to updateAll unchanged.
     */
    public final List rowIds$inlined;

    public NonFatalStatsWriteTask(NonFatalStatsDao nonFatalStatsDao, List list, int kind) {
        this.kind = kind;
        this.this$0 = nonFatalStatsDao;
        this.rowIds$inlined = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0: {
                // Each run adds exactly one, so a row at 2 becomes 3. StatsDeleteQuery kind 6
                // deletes when syncFailedCounter > ?, so with a threshold of 3 this row is removed
                // only after the next increment.
                final StringBuilder sb = StringBuilderUtil.newStringBuilder("UPDATE NonFatalStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
                PlaceholderUtil.appendPlaceholders(this.rowIds$inlined.size(), sb);
                sb.append(")");
                final String string = sb.toString();
                final SQLiteDatabaseWrapper db = this.this$0.database;
                final SQLiteStatementWrapper compileStatement = db.compileStatement(string);
                // Binding starts at 1: ids [4, 7] bind 1 = 4 and 2 = 7, and a null id binds NULL,
                // which matches nothing.
                int index = 1;
                for (Integer rowId : (List<Integer>) this.rowIds$inlined) {
                    if (rowId == null) {
                        compileStatement.bindNull(index);
                    } else {
                        compileStatement.bindLong(index, rowId.intValue());
                    }
                    index++;
                }
                db.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.a;
            }
            case 1: {
                final StringBuilder sb = StringBuilderUtil.newStringBuilder("DELETE FROM NonFatalStats WHERE rowId IN (");
                PlaceholderUtil.appendPlaceholders(this.rowIds$inlined.size(), sb);
                sb.append(")");
                final String string = sb.toString();
                final SQLiteDatabaseWrapper db = this.this$0.database;
                final SQLiteStatementWrapper compileStatement = db.compileStatement(string);
                int index = 1;
                for (Integer rowId : (List<Integer>) this.rowIds$inlined) {
                    if (rowId == null) {
                        compileStatement.bindNull(index);
                    } else {
                        compileStatement.bindLong(index, rowId.intValue());
                    }
                    index++;
                }
                db.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.a;
            }
            default: {
                final NonFatalStatsDao dao = this.this$0;
                final SQLiteDatabaseWrapper db = dao.database;
                db.beginTransaction();
                try {
                    // The adapter call runs between begin and end, and setTransactionSuccessful is
                    // skipped if it throws.
                    dao.nonFatalUpdateAdapter.updateAll(this.rowIds$inlined);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.a;
            }
        }
    }
}
