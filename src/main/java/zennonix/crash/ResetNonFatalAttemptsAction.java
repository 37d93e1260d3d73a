/*
 * A two-argument suspend lambda that receives the database, then lowers retryCount by one (not
 * below zero) and writes an attempt time into lastAttemptTimestamp for every NonFatalStats row
 * whose rowId is in ids. The attempt time is read from the syncer's lastNonFatalRowId.
 * invokeSuspend returns the DAO it used rather than Unit.
 */
package zennonix.crash;

import android.util.Log;

import kotlin.ResultKt;
import app.sqlite.ZennonixDebug;
import app.sqlite.SQLiteDatabaseWrapper;
import app.statement.SQLiteStatementWrapper;
import app.store.Module;
import app.util.PlaceholderUtil;

import com.zoho.zennonix.core.ZennonixDB;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Decrements retryCount and stamps lastAttemptTimestamp on the given NonFatalStats rows.
 */
public final class ResetNonFatalAttemptsAction extends SuspendLambda implements Function2 {
    public Object database;
    public final ArrayList<Integer> ids;
    public final CrashSyncManager syncer;

    public ResetNonFatalAttemptsAction(ArrayList<Integer> ids, CrashSyncManager syncer, Continuation completion) {
        super(2, completion);
        this.ids = ids;
        this.syncer = syncer;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create builds a fresh action sharing ids and syncer, and stores the incoming value
        // as database for invokeSuspend to read.
        ResetNonFatalAttemptsAction action = new ResetNonFatalAttemptsAction(this.ids, this.syncer, completion);
        action.database = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ZennonixDB db = (ZennonixDB) value;
        // invoke goes through create so that each call runs on its own instance, then starts it
        // with Unit.INSTANCE as the resumed value.
        return ((ResetNonFatalAttemptsAction) this.create(db, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resumed value carries a failure, so a failed resume
        // never reaches the update.
        ResultKt.throwOnFailure(result);
        ZennonixDB db = (ZennonixDB) this.database;
        NonFatalStatsDao dao = db.getCrashStatsDao();
        long attemptTime = this.syncer.lastNonFatalRowId.get();
        final SQLiteDatabaseWrapper _db = dao.database;
        // The check runs before any SQL is built, so a call on the main thread fails without
        // touching the table.
        _db.assertNotMainThread();
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UPDATE NonFatalStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp =?  WHERE rowId IN (");
        PlaceholderUtil.appendPlaceholders(ids.size(), stringBuilder);
        final SQLiteStatementWrapper _stmt = _db.compileStatement(stringBuilder.append(")").toString());
        // Argument 1 is the attempt time and the ids follow from 2; ids [3, 5] bind 1=time, 2=3,
        // 3=5, and a null id binds NULL, which matches no row.
        _stmt.bindLong(1, attemptTime);
        int _argIndex = 2;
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
        String message = "ZennonixCrashTracker - Reset attempts for rows: " + ids;
        LinkedHashSet modules = Module.modules;
        // The log line is written only when ZennonixDebug is enabled.
        if (ZennonixDebug.isEnabled()) {
            Log.d("Zennonix Debug", message, null);
        }
        return dao;
    }
}
