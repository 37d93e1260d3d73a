/*
 * Runs a prepared query on the NonFatalStats DAO's database and maps the cursor according to the
 * kind chosen at construction. Kind 0 turns every row into a RowKey built from the first three
 * columns by position. Any other kind maps only the first row into a NonFatalStatsEntity by column
 * name, or returns null when there is no row. In both branches the cursor is closed and the
 * statement released in finally, so each task uses up its statement in one call.
 */
package zennonix.crash;

import android.database.Cursor;

import com.zoho.zennonix.core.ZennonixDB_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.util.CursorUtil;
import app.util.DbUtil;
import database.QueryStatement;

public final class NonFatalStatsReadTask implements Callable {

    /**
     * 0 yields a list of RowKey, and any other value yields a single entity or null;
     * NonFatalStatsDao's lookup passes 1.
     */
    public final int kind;

    public final NonFatalStatsDao this$0;

    /**
     * Already bound by the caller; this task only runs it and then releases it.
     */
    public final QueryStatement statement$inlined;

    public NonFatalStatsReadTask(NonFatalStatsDao nonFatalStatsDao, QueryStatement queryStatement, int kind) {
        this.kind = kind;
        this.this$0 = nonFatalStatsDao;
        this.statement$inlined = queryStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0: {
                final ZennonixDB_Impl zennonixDB_Impl = this.this$0.database;
                final QueryStatement queryStatement = this.statement$inlined;
                final Cursor query = DbUtil.query(zennonixDB_Impl, queryStatement, false);
                ArrayList list;
                try {
                    list = new ArrayList<>(query.getCount());
                    // Columns are read by position
                    while (query.moveToNext()) {
                        // Relies on the statement selecting two int columns and then a long column
                        // as its first three, in that order. With SELECT *, the table's own column
                        // order would have to match this.
                        final int first = query.getInt(0);
                        final int second = query.getInt(1);
                        final long third = query.getLong(2);
                        list.add(new RowKey(first, second, third));
                    }
                } finally {
                    query.close();
                    queryStatement.release();
                }
                return list;
            }
            default: {
                NonFatalStatsEntity nonFatalStatsEntity;
                final ZennonixDB_Impl zennonixDB_Impl = this.this$0.database;
                final QueryStatement queryStatement = this.statement$inlined;
                final Cursor query = DbUtil.query(zennonixDB_Impl, queryStatement, false);
                try {
                    // Columns are resolved by name, so this branch works with any SELECT that
                    // includes all ten named columns.
                    final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "deviceRowId");
                    final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "userRowId");
                    final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
                    final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "rowId");
                    final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "nonFatalJson");
                    final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "syncFailedCounter");
                    final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sessionStartTime");
                    final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "retryCount");
                    final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "firstAttemptTimestamp");
                    final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "lastAttemptTimestamp");
                    // Only the first row is read; any further rows the query returns are ignored.
                    if (query.moveToFirst()) {
                        final int deviceRowId = query.getInt(columnIndexOrThrow);
                        final int userRowId = query.getInt(columnIndexOrThrow2);
                        final long sessionId = query.getLong(columnIndexOrThrow3);
                        final NonFatalStatsEntity entity = new NonFatalStatsEntity(deviceRowId, userRowId, sessionId);
                        entity.rowId = query.getInt(columnIndexOrThrow4);
                        final String json;
                        // A NULL payload gives a null nonFatalJson, not the constructor's empty
                        // string.
                        if (query.isNull(columnIndexOrThrow5)) {
                            json = null;
                        } else {
                            json = query.getString(columnIndexOrThrow5);
                        }
                        entity.nonFatalJson = json;
                        entity.syncFailedCounter = query.getInt(columnIndexOrThrow6);
                        entity.sessionStartTime = query.getLong(columnIndexOrThrow7);
                        entity.retryCount = query.getInt(columnIndexOrThrow8);
                        entity.firstAttemptTimestamp = query.getLong(columnIndexOrThrow9);
                        entity.lastAttemptTimestamp = query.getLong(columnIndexOrThrow10);
                        nonFatalStatsEntity = entity;
                    } else {
                        nonFatalStatsEntity = null;
                    }
                } finally {
                    query.close();
                    queryStatement.release();
                }
                return nonFatalStatsEntity;
            }
        }
    }
}
