/*
 * Runs one of two unrelated single-statement writes inside a transaction, chosen by kind, and the
 * owner, argument and value fields mean different things in each branch. Kind 0 takes a
 * NonFatalStatsDao owner and sets lastAttemptTimestamp to value on the NonFatalStats rows whose
 * ids are in the argument list. Any other kind runs the TranslationDetailsDao's shared update
 * statement, with the argument string and value bound as its two parameters.
 */
package zennonix.crash;

import java.util.List;
import java.util.concurrent.Callable;

import app.translate.db.TranslationDetailsDao;
import app.util.PlaceholderUtil;
import database.SQLiteDatabaseWrapper;
import runtime.Unit;
import shared.SharedSQLiteStatement;
import sqlite.SQLiteStatementWrapper;
import text.StringBuilderUtil;

public final class NonFatalStatsUpdateTask implements Callable {

    public final int kind;

    /**
     * A NonFatalStatsDao for kind 0 and a TranslationDetailsDao for any other kind; a wrong type
     * fails with ClassCastException in call().
     */
    public final Object owner;

    /**
     * A list of row ids for kind 0, and a String for any other kind.
     */
    public final Object argument;

    /**
     * The timestamp for kind 0; for other kinds, the second bound parameter.
     */
    public final long value;

    public NonFatalStatsUpdateTask(Object owner, Object argument, long value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0: {
                final StringBuilder sb = StringBuilderUtil.newStringBuilder("UPDATE NonFatalStats SET lastAttemptTimestamp = ? WHERE rowId IN (");
                final List rowIds = (List) this.argument;
                PlaceholderUtil.appendPlaceholders(rowIds.size(), sb);
                sb.append(")");
                final String string = sb.toString();
                final SQLiteDatabaseWrapper db = ((NonFatalStatsDao) this.owner).database;
                final SQLiteStatementWrapper compileStatement = db.compileStatement(string);
                compileStatement.bindLong(1, this.value);
                // Row ids follow the timestamp parameter
                int index = 2;
                // Ids [2, 5] with value V bind 1 = V, 2 = 2 and 3 = 5.
                for (Integer rowId : (List<Integer>) rowIds) {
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
                final TranslationDetailsDao dao = (TranslationDetailsDao) this.owner;
                final SharedSQLiteStatement sharedStatement = dao.updateStatement;
                final SQLiteDatabaseWrapper db = dao.database;
                // The statement obtained from a() is passed to t() in the outer finally, so t() is
                // reached even if the update or a transaction call throws.
                final SQLiteStatementWrapper compileStatement = sharedStatement.a();
                compileStatement.bindString(1, (String) this.argument);
                compileStatement.bindLong(2, this.value);
                try {
                    db.beginTransaction();
                    try {
                        compileStatement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    sharedStatement.t(compileStatement);
                }
                return Unit.a;
            }
        }
    }
}
