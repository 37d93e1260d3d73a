/*
 * Runs one batched UPDATE inside a transaction on the ANRStats rows whose ids are given. The kind
 * picks the statement: kind 0 also lowers each row's retryCount by one, floored at zero, and every
 * other kind only sets lastAttemptTimestamp. Both branches size the IN list from the row id count,
 * bind the timestamp first and the ids after it, and return Unit.a once the transaction has ended.
 */
package zennonix.crash;

import java.util.List;
import java.util.concurrent.Callable;

import app.util.PlaceholderUtil;
import database.SQLiteDatabaseWrapper;
import runtime.Unit;
import sqlite.SQLiteStatementWrapper;
import text.StringBuilderUtil;

public final class AnrStatsRetryUpdateTask implements Callable {

    /**
     * Selects the branch in call(): 0 decrements retryCount and sets the timestamp, and any other
     * value only sets the timestamp.
     */
    public final int kind;

    public final AnrStatsQueries this$0;

    public final List rowIds$inlined;

    public final long timestamp$inlined;

    public AnrStatsRetryUpdateTask(AnrStatsQueries anrStatsQueries, List list, long j, int kind) {
        this.kind = kind;
        this.this$0 = anrStatsQueries;
        this.rowIds$inlined = list;
        this.timestamp$inlined = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0: {
                // The CASE keeps retryCount from going negative: 3 becomes 2, 1 becomes 0, and 0
                // or any negative value becomes 0.
                final StringBuilder sb = StringBuilderUtil.newStringBuilder("UPDATE ANRStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp =?  WHERE rowId IN (");
                PlaceholderUtil.appendPlaceholders(this.rowIds$inlined.size(), sb);
                sb.append(")");
                final String string = sb.toString();
                final SQLiteDatabaseWrapper db = this.this$0.database;
                final SQLiteStatementWrapper compileStatement = db.compileStatement(string);
                compileStatement.bindLong(1, this.timestamp$inlined);
                // Row ids follow the timestamp parameter
                int index = 2;
                // For ids [4, 7] and timestamp T the bindings are 1 = T, 2 = 4 and 3 = 7, so the
                // number of placeholders appended above must equal the list size. A null id binds
                // NULL, which matches no row under IN.
                for (Integer rowId : (List<Integer>) this.rowIds$inlined) {
                    if (rowId == null) {
                        compileStatement.bindNull(index);
                    } else {
                        compileStatement.bindLong(index, rowId.intValue());
                    }
                    index++;
                }
                // The statement is compiled before the transaction begins. If the update throws,
                // endTransaction still runs in finally, without the transaction having been marked
                // successful.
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
                final StringBuilder sb = StringBuilderUtil.newStringBuilder("UPDATE ANRStats SET lastAttemptTimestamp = ? WHERE rowId IN (");
                PlaceholderUtil.appendPlaceholders(this.rowIds$inlined.size(), sb);
                sb.append(")");
                final String string = sb.toString();
                final SQLiteDatabaseWrapper db = this.this$0.database;
                final SQLiteStatementWrapper compileStatement = db.compileStatement(string);
                compileStatement.bindLong(1, this.timestamp$inlined);
                int index = 2;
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
        }
    }
}
