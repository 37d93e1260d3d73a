package com.zoho.zennonix.core.engage;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EngagementDao_Impl implements EngagementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EngagementStats> __insertionAdapterOfEngagementStats;

  private final EntityDeletionOrUpdateAdapter<EngagementStats> __updateAdapterOfEngagementStats;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEngagement;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncFailedCounter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWithSyncFailedThreshold;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderData;

  public EngagementDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEngagementStats = new EntityInsertionAdapter<EngagementStats>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `EngagementStats` (`deviceRowId`,`userRowId`,`rowId`,`sessionStartTime`,`syncFailedCounter`,`statsJson`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EngagementStats entity) {
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getRowId());
        statement.bindLong(4, entity.getSessionStartTime());
        statement.bindLong(5, entity.getSyncFailedCounter());
        if (entity.getStatsJson() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatsJson());
        }
      }
    };
    this.__updateAdapterOfEngagementStats = new EntityDeletionOrUpdateAdapter<EngagementStats>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `EngagementStats` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`sessionStartTime` = ?,`syncFailedCounter` = ?,`statsJson` = ? WHERE `rowId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EngagementStats entity) {
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getRowId());
        statement.bindLong(4, entity.getSessionStartTime());
        statement.bindLong(5, entity.getSyncFailedCounter());
        if (entity.getStatsJson() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatsJson());
        }
        statement.bindLong(7, entity.getRowId());
      }
    };
    this.__preparedStmtOfDeleteEngagement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EngagementStats WHERE rowId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncFailedCounter = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE EngagementStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWithSyncFailedThreshold = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EngagementStats WHERE syncFailedCounter >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EngagementStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EngagementStats engagementStats,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEngagementStats.insert(engagementStats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EngagementStats engagementStats,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEngagementStats.handle(engagementStats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEngagement(final int rowId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEngagement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rowId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEngagement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSyncFailedCounter(final int rowId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncFailedCounter.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, rowId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSyncFailedCounter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWithSyncFailedThreshold(final int threshold,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithSyncFailedThreshold.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threshold);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWithSyncFailedThreshold.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOlderData(final long timeInMillisBefore,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeInMillisBefore);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOlderData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchEngagement(final Continuation<? super EngagementStats> $completion) {
    final String _sql = "SELECT * FROM EngagementStats ORDER BY rowId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EngagementStats>() {
      @Override
      @Nullable
      public EngagementStats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
          final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
          final int _cursorIndexOfStatsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "statsJson");
          final EngagementStats _result;
          if (_cursor.moveToFirst()) {
            final int _tmpDeviceRowId;
            _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
            final int _tmpUserRowId;
            _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
            _result = new EngagementStats(_tmpDeviceRowId,_tmpUserRowId);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            _result.setSessionStartTime(_tmpSessionStartTime);
            final int _tmpSyncFailedCounter;
            _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
            _result.setSyncFailedCounter(_tmpSyncFailedCounter);
            final String _tmpStatsJson;
            if (_cursor.isNull(_cursorIndexOfStatsJson)) {
              _tmpStatsJson = null;
            } else {
              _tmpStatsJson = _cursor.getString(_cursorIndexOfStatsJson);
            }
            _result.setStatsJson(_tmpStatsJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchEngagement(final int rowId,
      final Continuation<? super EngagementStats> $completion) {
    final String _sql = "SELECT * FROM EngagementStats WHERE rowId < ? ORDER BY rowId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EngagementStats>() {
      @Override
      @Nullable
      public EngagementStats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
          final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
          final int _cursorIndexOfStatsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "statsJson");
          final EngagementStats _result;
          if (_cursor.moveToFirst()) {
            final int _tmpDeviceRowId;
            _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
            final int _tmpUserRowId;
            _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
            _result = new EngagementStats(_tmpDeviceRowId,_tmpUserRowId);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            _result.setSessionStartTime(_tmpSessionStartTime);
            final int _tmpSyncFailedCounter;
            _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
            _result.setSyncFailedCounter(_tmpSyncFailedCounter);
            final String _tmpStatsJson;
            if (_cursor.isNull(_cursorIndexOfStatsJson)) {
              _tmpStatsJson = null;
            } else {
              _tmpStatsJson = _cursor.getString(_cursorIndexOfStatsJson);
            }
            _result.setStatsJson(_tmpStatsJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM EngagementStats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
