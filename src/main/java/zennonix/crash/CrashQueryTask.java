/*
 * Runs one of four read queries against the crash statistics database and turns the cursor into
 * Java values, chosen by the type given at construction. Every branch follows the same path: pass
 * the DAO's database and this task's query to G2.b, read the returned cursor, then in finally
 * close the cursor and call e() on the query whatever happens. The results are, in order: a list
 * of CrashQueryParams; a single CrashRecord or null; a list of CrashRecords; or a nullable
 * Integer.
 */
package zennonix.crash;

import android.database.Cursor;

import com.zoho.zennonix.core.ZennonixDB_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.util.F2_2;
import app.util.G2;
import kotlin.jvm.internal.Intrinsics;

public final class CrashQueryTask implements Callable {
    public final int type;
    public final CrashStatsDao dao;
    /**
     * Type 0 and the default branch read columns by position, so for those types this query's
     * column order must match the reads.
     */
    public final t3.u_2 query;

    public CrashQueryTask(CrashStatsDao crashStatsDao, t3.u_2 queryStatement, int i) {
        this.type = i;
        this.dao = crashStatsDao;
        this.query = queryStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CrashRecord crashRecord;
        Cursor b;
        switch (this.type) {
            case 0:
                ZennonixDB_Impl CloseableCrashStatsDao = this.dao.database;
                t3.u_2 crashQueryParams = this.query;
                Cursor crashQuery = G2.b(CloseableCrashStatsDao, crashQueryParams, false);
                try {
                    // The list is pre-sized from the row count. Type 0 reads by position, so the
                    // query must return two int columns followed by a long.
                    ArrayList total = new ArrayList(crashQuery.getCount());
                    while (crashQuery.moveToNext()) {
                        total.add(new CrashQueryParams(crashQuery.getInt(0), crashQuery.getInt(1), crashQuery.getLong(2)));
                    }
                    return total;
                } finally {
                    crashQuery.close();
                    crashQueryParams.e();
                }
            case 1:
                ZennonixDB_Impl CloseableCrashStatsDao_Impl = this.dao.database;
                t3.u_2 queryStatement = this.query;
                b = G2.b(CloseableCrashStatsDao_Impl, queryStatement, false);
                try {
                    // Column indexes are looked up by name once before any row is read, so this
                    // branch does not depend on the order of the SELECT's columns.
                    final int columnIndex = F2_2.b(b, "deviceRowId");
                    final int columnIndex2 = F2_2.b(b, "userRowId");
                    final int columnIndex3 = F2_2.b(b, "rowId");
                    final int columnIndex4 = F2_2.b(b, "crashJson");
                    final int columnIndex5 = F2_2.b(b, "syncFailedCounter");
                    final int columnIndex6 = F2_2.b(b, "sessionStartTime");
                    final int columnIndex7 = F2_2.b(b, "retryCount");
                    final int columnIndex8 = F2_2.b(b, "firstAttemptTimestamp");
                    final int columnIndex9 = F2_2.b(b, "lastAttemptTimestamp");
                    // Only the first row is used. An empty result gives null rather than an
                    // exception.
                    if (b.moveToFirst()) {
                        // The two constructor arguments come from deviceRowId and userRowId, and
                        // the remaining fields are assigned one by one afterwards.
                        crashRecord = new CrashRecord(b.getInt(columnIndex), b.getInt(columnIndex2));
                        crashRecord.rowId = b.getInt(columnIndex3);
                        String tmpCrashJson;
                        if (b.isNull(columnIndex4)) {
                            tmpCrashJson = null;
                        } else {
                            tmpCrashJson = b.getString(columnIndex4);
                        }
                        Intrinsics.checkNotNullParameter(tmpCrashJson, "<set-?>");
                        crashRecord.crashJson = tmpCrashJson;
                        crashRecord.syncFailedCounter = b.getInt(columnIndex5);
                        crashRecord.sessionStartTime = b.getLong(columnIndex6);
                        crashRecord.retryCount = b.getInt(columnIndex7);
                        crashRecord.firstAttemptTimestamp = b.getLong(columnIndex8);
                        crashRecord.lastAttemptTimestamp = b.getLong(columnIndex9);
                    } else {
                        crashRecord = null;
                    }
                    return crashRecord;
                } finally {
                    b.close();
                    queryStatement.e();
                }
            case 2:
                ZennonixDB_Impl CloseableCrashStatsDao_Impl2 = this.dao.database;
                t3.u_2 queryStatement2 = this.query;
                b = G2.b(CloseableCrashStatsDao_Impl2, queryStatement2, false);
                try {
                    final int columnIndex10 = F2_2.b(b, "deviceRowId");
                    final int columnIndex11 = F2_2.b(b, "userRowId");
                    final int columnIndex12 = F2_2.b(b, "rowId");
                    final int columnIndex13 = F2_2.b(b, "crashJson");
                    final int columnIndex14 = F2_2.b(b, "syncFailedCounter");
                    final int columnIndex15 = F2_2.b(b, "sessionStartTime");
                    final int columnIndex16 = F2_2.b(b, "retryCount");
                    final int columnIndex17 = F2_2.b(b, "firstAttemptTimestamp");
                    final int columnIndex18 = F2_2.b(b, "lastAttemptTimestamp");
                    // Uses the same name-based mapping as type 1 but over every row. An empty
                    // result gives an empty list, never null.
                    ArrayList total = new ArrayList(b.getCount());
                    while (b.moveToNext()) {
                        final CrashRecord record = new CrashRecord(b.getInt(columnIndex10), b.getInt(columnIndex11));
                        record.rowId = b.getInt(columnIndex12);
                        String stringParameter;
                        if (b.isNull(columnIndex13)) {
                            stringParameter = null;
                        } else {
                            stringParameter = b.getString(columnIndex13);
                        }
                        Intrinsics.checkNotNullParameter(stringParameter, "<set-?>");
                        record.crashJson = stringParameter;
                        record.syncFailedCounter = b.getInt(columnIndex14);
                        record.sessionStartTime = b.getLong(columnIndex15);
                        record.retryCount = b.getInt(columnIndex16);
                        record.firstAttemptTimestamp = b.getLong(columnIndex17);
                        record.lastAttemptTimestamp = b.getLong(columnIndex18);
                        total.add(record);
                    }
                    return total;
                } finally {
                    b.close();
                    queryStatement2.e();
                }
            // Type 3 and any value not listed above land here.
            default:
                ZennonixDB_Impl CloseableCrashStatsDao_Impl3 = this.dao.database;
                t3.u_2 queryStatement3 = this.query;
                b = G2.b(CloseableCrashStatsDao_Impl3, queryStatement3, false);
                try {
                    // Returns column 0 of the first row as an Integer. Null comes back both when
                    // there are no rows and when that cell is SQL NULL, so a caller cannot tell
                    // the two cases apart.
                    return (b.moveToFirst() && !b.isNull(0)) ? Integer.valueOf(b.getInt(0)) : null;
                } finally {
                    b.close();
                    queryStatement3.e();
                }
        }
    }
}
