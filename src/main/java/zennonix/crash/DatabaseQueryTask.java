/*
 * Dispatches on kind to one of eight jobs, each taking its inputs from the Object fields source
 * and target by cast: reading ANRStats rows, a DeviceConfig row or PnStats rows from a bound
 * query; inserting an ANRStats, CrashStats or OcrLanguage entity in a transaction; translating a
 * string; or running a text recognizer inside a trace section. A kind that does not match the
 * objects passed in fails with ClassCastException at the first cast. The query branches close the
 * cursor and release the statement in a finally block, so both are handed back whether mapping
 * succeeds or throws.
 */
package zennonix.crash;

import android.database.Cursor;

import app.errors.CodedException;
import app.ocr.ExecutorHolder;
import app.ocr.detector.BaseDetector;
import app.ocr.input.RecognitionInput;
import app.ocr.text.TextRecognitionResult;
import app.push.PnStatsDao;
import app.push.PnStatsEntity;
import app.session.DeviceConfig;
import app.session.DeviceConfigDao;
import app.sqlite.QueryStatement;
import app.sqlite.SQLiteDatabaseWrapper;
import app.text.StringUtils;
import app.translate.cache.TranslateException;
import app.translate.db.OcrLanguageDao;
import app.util.CursorUtil;
import app.util.DbUtil;
import app.util.NoopTraceSection;
import app.util.TraceConfig;
import app.util.TraceSection;
import app.util.TraceSettings;

import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.zoho.zennonix.core.ZennonixDB_Impl;
import com.zoho.translate.database.models.OcrLanguage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callable for several queries, inserts, a translation call and a traced detector run, chosen by kind.
 */
public final class DatabaseQueryTask implements Callable {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * Here source and target come after kind, while the other constructor takes target first; each
     * branch of call casts them to the types it needs.
     */
    public DatabaseQueryTask(int kind, Object source, Object target, boolean padding) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object call() throws CodedException {
        switch (kind) {
            case 0: {
                // Kind 0 expects target to be the AnrStatsQueries and source a QueryStatement the
                // caller has already bound.
                final AnrStatsQueries dao = (AnrStatsQueries) target;
                final QueryStatement _statement = (QueryStatement) source;
                final ZennonixDB_Impl _db = dao.database;
                final Cursor _cursor = DbUtil.query(_db, _statement, false);
                try {
                    // Column positions are looked up once by name before the loop; a result set
                    // missing any of these ten columns throws here, before any row is read.
                    final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
                    final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfAnrJson = CursorUtil.getColumnIndexOrThrow(_cursor, "anrJson");
                    final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
                    final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
                    final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
                    final int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAttemptTimestamp");
                    final int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptTimestamp");
                    // The list is sized to the cursor's row count up front; an empty result gives
                    // an empty list, not null.
                    final ArrayList<AnrStatsEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                        final int _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
                        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        // Only deviceRowId, userRowId and timeStamp go through the constructor;
                        // the other columns are copied into fields afterwards.
                        final AnrStatsEntity _item = new AnrStatsEntity(_tmpDeviceRowId, _tmpUserRowId, _tmpTimeStamp);
                        final int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        _item.rowId = _tmpRowId;
                        String _tmpAnrJson;
                        if (_cursor.isNull(_cursorIndexOfAnrJson)) { _tmpAnrJson = null; } else { _tmpAnrJson = _cursor.getString(_cursorIndexOfAnrJson); }
                        // A NULL anrJson fails this Kotlin null check and aborts the whole read,
                        // so every row must hold text in that column.
                        Intrinsics.checkNotNullParameter(_tmpAnrJson, "<set-?>");
                        _item.anrJson = _tmpAnrJson;
                        final int _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
                        _item.syncFailedCounter = _tmpSyncFailedCounter;
                        final long _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
                        _item.sessionStartTime = _tmpSessionStartTime;
                        final int _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
                        _item.retryCount = _tmpRetryCount;
                        final long _tmpFirstAttemptTimestamp = _cursor.getLong(_cursorIndexOfFirstAttemptTimestamp);
                        _item.firstAttemptTimestamp = _tmpFirstAttemptTimestamp;
                        final long _tmpLastAttemptTimestamp = _cursor.getLong(_cursorIndexOfLastAttemptTimestamp);
                        _item.lastAttemptTimestamp = _tmpLastAttemptTimestamp;
                        _result.add(_item);
                    }
                    // Returning from inside try still runs the finally block, so the cursor is
                    // closed and the statement released after the list is built.
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
            case 1: {
                final AnrStatsQueries dao = (AnrStatsQueries) target;
                final AnrStatsEntity entity = (AnrStatsEntity) source;
                final ZennonixDB_Impl _db = dao.database;
                _db.beginTransaction();
                try {
                    // Kind 1 inserts through the DAO's retryUpdateStatement adapter and returns
                    // the long it reports; if insert throws, setTransactionSuccessful is skipped
                    // before endTransaction runs.
                    final long _result = dao.retryUpdateStatement.insert(entity);
                    _db.setTransactionSuccessful();
                    return _result;
                } finally {
                    _db.endTransaction();
                }
            }
            case 2: {
                final CrashStatsDao dao = (CrashStatsDao) target;
                final CrashStatsKey entity = (CrashStatsKey) source;
                final ZennonixDB_Impl _db = dao.database;
                _db.beginTransaction();
                try {
                    // Kind 2 follows the same transaction pattern with the CrashStats insert
                    // adapter.
                    final long _result = dao.insertAdapter.insert(entity);
                    _db.setTransactionSuccessful();
                    return _result;
                } finally {
                    _db.endTransaction();
                }
            }
            case 3: {
                final DeviceConfigDao dao = (DeviceConfigDao) target;
                final QueryStatement _statement = (QueryStatement) source;
                // The database field is cast to ZennonixDB_Impl before querying, so a
                // DeviceConfigDao holding any other database type fails here.
                final ZennonixDB_Impl _db = (ZennonixDB_Impl) dao.database;
                final Cursor _cursor = DbUtil.query(_db, _statement, false);
                try {
                    final int _cursorIndexOfMappedDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedDeviceId");
                    final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
                    final int _cursorIndexOfFetchedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchedTimeInMillis");
                    final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
                    final int _cursorIndexOfAnonymousIdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousIdTime");
                    final int _cursorIndexOfMappedIdForRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedIdForRefresh");
                    final int _cursorIndexOfMappedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedUserIds");
                    // Only the first row is read; with no rows moveToFirst is false and the method
                    // returns null.
                    DeviceConfig _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpMappedDeviceId;
                        if (_cursor.isNull(_cursorIndexOfMappedDeviceId)) {
                            _tmpMappedDeviceId = null;
                        } else {
                            _tmpMappedDeviceId = _cursor.getString(_cursorIndexOfMappedDeviceId);
                        }
                        String _tmpAuthToken;
                        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
                            _tmpAuthToken = null;
                        } else {
                            _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
                        }
                        final long _tmpFetchedTimeInMillis = _cursor.getLong(_cursorIndexOfFetchedTimeInMillis);
                        // SQLite has no boolean type, so isAnonymous is stored as an integer and
                        // any non-zero value reads as true.
                        final boolean _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous) != 0;
                        final DeviceConfig _item = new DeviceConfig(_tmpMappedDeviceId, _tmpAuthToken, _tmpFetchedTimeInMillis, _tmpIsAnonymous);
                        final long _tmpAnonymousIdTime = _cursor.getLong(_cursorIndexOfAnonymousIdTime);
                        _item.anonymousIdTime = _tmpAnonymousIdTime;
                        String _tmpMappedIdForRefresh;
                        if (_cursor.isNull(_cursorIndexOfMappedIdForRefresh)) {
                            _tmpMappedIdForRefresh = null;
                        } else {
                            _tmpMappedIdForRefresh = _cursor.getString(_cursorIndexOfMappedIdForRefresh);
                        }
                        // As with anrJson, a NULL mappedIdForRefresh fails this check and aborts
                        // the read.
                        Intrinsics.checkNotNullParameter(_tmpMappedIdForRefresh, "<set-?>");
                        _item.mappedIdForRefresh = _tmpMappedIdForRefresh;
                        String _tmpMappedUserIds;
                        if (_cursor.isNull(_cursorIndexOfMappedUserIds)) {
                            _tmpMappedUserIds = null;
                        } else {
                            _tmpMappedUserIds = _cursor.getString(_cursorIndexOfMappedUserIds);
                        }
                        // mappedUserIds holds a comma-joined list; NULL fails the check here.
                        Intrinsics.checkNotNullParameter(_tmpMappedUserIds, "commaString");
                        final ArrayList<String> _result2 = new ArrayList<>();
                        // An empty string yields an empty list rather than one empty entry;
                        // otherwise each comma-separated piece is added in order.
                        if (_tmpMappedUserIds.length() > 0) {
                            final Iterator iterator = StringUtils.split(_tmpMappedUserIds, new String[]{","}).iterator();
                            while (iterator.hasNext()) {
                                _result2.add((String) iterator.next());
                            }
                        }
                        _item.mappedUserIds = _result2;
                        _result = _item;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
            case 4: {
                final PnStatsDao dao = (PnStatsDao) target;
                final QueryStatement _statement = (QueryStatement) source;
                final ZennonixDB_Impl _db = (ZennonixDB_Impl) dao.database;
                // Kind 4 maps every PnStats row and, like kind 0, throws up front if any of the
                // seven columns is missing.
                final Cursor _cursor = DbUtil.query(_db, _statement, false);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
                    final int _cursorIndexOfIsAnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnon");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
                    final ArrayList<PnStatsEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                        // isAnon is read as an integer where any non-zero value means true.
                        final boolean _tmpIsAnon = _cursor.getInt(_cursorIndexOfIsAnon) != 0;
                        final int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        final long _tmpNotificationId = _cursor.getLong(_cursorIndexOfNotificationId);
                        // syncFailedCounter is the only column set after construction.
                        final PnStatsEntity _item = new PnStatsEntity(_tmpRowId, _tmpDeviceRowId, _tmpIsAnon, _tmpStatus, _tmpTimeStamp, _tmpNotificationId);
                        final int _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
                        _item.syncFailedCounter = _tmpSyncFailedCounter;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
            case 5: {
                final OcrLanguageDao dao = (OcrLanguageDao) target;
                final OcrLanguage entity = (OcrLanguage) source;
                final SQLiteDatabaseWrapper _db = dao.database;
                _db.beginTransaction();
                try {
                    // Kind 5 discards whatever the insert adapter reports and returns
                    // Unit.INSTANCE.
                    dao.insertAdapter.insert(entity);
                    _db.setTransactionSuccessful();
                } finally {
                    _db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final TranslateJni translator = (TranslateJni) source;
                final String inputText = (String) target;
                // When the source and target languages are equal the input comes back unchanged
                // and the native translator is not called.
                if (!translator.sourceLanguage.equals(translator.targetLanguage)) {
                    try {
                        // The text is passed to nativeTranslate as UTF-8 bytes along with the
                        // translator's native handle, and the returned bytes are decoded as UTF-8
                        // as well.
                        return new String(translator.nativeTranslate(translator.nativeHandle, inputText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                    } catch (TranslateException e) {
                        // A TranslateException is rethrown as a CodedException with code 2, with
                        // the original exception passed along.
                        throw new CodedException("Error translating", 2, e);
                    }
                } else {
                    return inputText;
                }
            }
            default: {
                // The default branch expects target to be the RecognitionInput and source the
                // detector whose recognizer processes it.
                final RecognitionInput _input = (RecognitionInput) target;
                final BaseDetector executorHolder = (ExecutorHolder) source;
                HashMap sections = TraceSection.sections;
                TraceSettings.ensureInitialized();
                int traceLevel = TraceConfig.level;
                TraceSettings.ensureInitialized();
                // A named trace section is only used when the flag parses as true; otherwise tracing is a no-op.
                TraceSection _trace;
                if (!Boolean.parseBoolean("")) {
                    _trace = NoopTraceSection.INSTANCE;
                } else {
                    HashMap namedSections = TraceSection.sections;
                    // The section is created on first use and stored under its name, so later runs
                    // reuse the same TraceSection object.
                    if (namedSections.get("detectorTaskWithResource#run") == null) {
                        namedSections.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
                    }
                    _trace = (TraceSection) namedSections.get("detectorTaskWithResource#run");
                }
                // begin is paired with close on both the success path and the failure path below.
                _trace.begin();
                TextRecognitionResult _result;
                try {
                    _result = executorHolder.recognizer.process(_input);
                } catch (Throwable e) {
                    try {
                        _trace.close();
                    } catch (Throwable closeError) {
                        Object[] suppressedArgs = {closeError};
                        try {
                            Class[] parameterTypes = {Throwable.class};
                            // If the reflective call itself fails, the close error is dropped.
                            Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(e, suppressedArgs);
                        } catch (Exception ignored) {}
                    }
                    throw e;
                }
                // On success close runs after process returns, and an exception from close here
                // propagates in place of the result.
                _trace.close();
                return _result;
            }
        }
    }

    /**
     * Same fields as the four-argument constructor, with arguments in the order target, kind,
     * source.
     */
    public DatabaseQueryTask(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }
}
