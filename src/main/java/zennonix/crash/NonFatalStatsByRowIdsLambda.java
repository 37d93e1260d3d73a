/*
 * Loads the NonFatalStats rows whose ids are in a captured list and returns them as
 * NonFatalStatsEntity objects. d() copies the lambda for a new continuation and stores the
 * database argument in db. g() casts its first argument to ZennonixDB and runs such a copy, and
 * m() does the query work against the stored database. The query text and its bindings are rebuilt
 * on every run from the current size of the list.
 */
package zennonix.crash;

import android.database.Cursor;

import com.zoho.zennonix.core.ZennonixDB;

import java.util.ArrayList;

import kotlin.ResultKt;

import app.util.CursorUtil;
import app.util.DbUtil;
import app.util.PlaceholderUtil;
import kotlin.coroutines.Continuation;
import database.QueryStatement;
import database.SQLiteDatabaseWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import runtime.Unit;

public final class NonFatalStatsByRowIdsLambda extends SuspendLambda implements Function2 {

    /**
     * Set by d() and read by m() as a ZennonixDB, so d() must run before m().
     */
    public Object db;

    /**
     * Row ids to look up; each element is bound as one query parameter, and a null element binds
     * NULL.
     */
    public final ArrayList $rowIds;

    public NonFatalStatsByRowIdsLambda(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$rowIds = arrayList;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        NonFatalStatsByRowIdsLambda nonFatalStatsByRowIdsLambda = new NonFatalStatsByRowIdsLambda(this.$rowIds, continuation);
        nonFatalStatsByRowIdsLambda.db = obj;
        return nonFatalStatsByRowIdsLambda;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ZennonixDB zennonixDb = (ZennonixDB) obj;
        return ((NonFatalStatsByRowIdsLambda) d((Continuation) obj2, zennonixDb)).m(Unit.a);
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows if the incoming value is a failed result, before any database work starts.
        ResultKt.throwOnFailure(obj);
        final NonFatalStatsDao nonFatalStatsDao = ((ZennonixDB) this.db).nonFatalStatsDao();
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM NonFatalStats WHERE rowId IN (");
        final ArrayList arrayList = this.$rowIds;
        final int size = arrayList.size();
        PlaceholderUtil.appendPlaceholders(size, sb);
        sb.append(")");
        final String string = sb.toString();
        // Acquired for size arguments, which matches the number of placeholders appended above and
        // the number of values bound below.
        final QueryStatement statement = QueryStatement.acquire(size, string);
        // Parameters are numbered from 1 because this query has no other placeholder; ids [3, 9]
        // bind 1 = 3 and 2 = 9.
        int i = 1;
        for (Integer rowId : (ArrayList<Integer>) arrayList) {
            if (rowId == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, rowId.intValue());
            }
            i = i + 1;
        }
        final SQLiteDatabaseWrapper db = nonFatalStatsDao.database;
        db.assertNotSuspendingTransaction();
        final Cursor query = DbUtil.query(db, statement, false);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the column order that SELECT * returns.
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
            // With no ORDER BY, the result follows the cursor's order, not the order of the id
            // list. Ids with no stored row are absent, and an id listed twice still yields one
            // row.
            final ArrayList result = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                final int deviceRowId = query.getInt(columnIndexOrThrow);
                final int userRowId = query.getInt(columnIndexOrThrow2);
                final long sessionId = query.getLong(columnIndexOrThrow3);
                final NonFatalStatsEntity nonFatalStatsEntity = new NonFatalStatsEntity(deviceRowId, userRowId, sessionId);
                nonFatalStatsEntity.rowId = query.getInt(columnIndexOrThrow4);
                final String json;
                // A NULL payload column leaves nonFatalJson null, replacing the empty string the
                // constructor set.
                if (query.isNull(columnIndexOrThrow5)) {
                    json = null;
                } else {
                    json = query.getString(columnIndexOrThrow5);
                }
                nonFatalStatsEntity.nonFatalJson = json;
                nonFatalStatsEntity.syncFailedCounter = query.getInt(columnIndexOrThrow6);
                nonFatalStatsEntity.sessionStartTime = query.getLong(columnIndexOrThrow7);
                nonFatalStatsEntity.retryCount = query.getInt(columnIndexOrThrow8);
                nonFatalStatsEntity.firstAttemptTimestamp = query.getLong(columnIndexOrThrow9);
                nonFatalStatsEntity.lastAttemptTimestamp = query.getLong(columnIndexOrThrow10);
                result.add(nonFatalStatsEntity);
            }
            return result;
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws.
            query.close();
            statement.release();
        }
    }
}
