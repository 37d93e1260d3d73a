/*
 * Persists feedback rows in the FeedbackEntity table and reads them back, one row per feedback
 * keyed by rowId. The constructor prepares insert, delete and update adapters and one shared
 * DELETE by rowId, all on the passed RoomDatabase. Each write runs in its own transaction and
 * commits only when the statement finishes; insert returns the id from insertAndReturnId, so
 * callers learn the row id the database used. getFeedback returns one entity or null, while getAll
 * returns up to ten, both rebuilt column by column with NULL text columns kept as null.
 */
package com.zoho.zennonix.core.feedback;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = "unchecked")
public final class FeedbackDao_Impl implements FeedbackDao {
  /**
   * Database that every adapter and statement here is built on, and whose transaction calls wrap
   * each write.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert, through insertAndReturnId.
   */
  public final EntityInsertionAdapter<FeedbackEntity> __insertionAdapterOfFeedbackEntity;

  public final EntityDeletionOrUpdateAdapter<FeedbackEntity> __deletionAdapterOfFeedbackEntity;

  public final EntityDeletionOrUpdateAdapter<FeedbackEntity> __updateAdapterOfFeedbackEntity;

  /**
   * Compiled once and reused; clearTable acquires it and releases it in finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfClearTable;

  public FeedbackDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackEntity = new EntityInsertionAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a rowId of 0 as NULL, so for an integer primary key SQLite assigns
        // the key itself. OR ABORT throws on a constraint conflict, and the surrounding
        // transaction is then not committed.
        return "INSERT OR ABORT INTO `FeedbackEntity` (`deviceRowId`,`userRowId`,`rowId`,`feedbackId`,`feedInfoJson`,`guestMam`,`syncFailedCounter`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
        // Slots follow the column list: deviceRowId, userRowId, rowId, feedbackId, feedInfoJson,
        // guestMam, syncFailedCounter.
        stmt.bindLong(1, value.getDeviceRowId());
        stmt.bindLong(2, value.getUserRowId());
        stmt.bindLong(3, value.getRowId());
        stmt.bindLong(4, value.getFeedbackId());
        // The two text columns may hold NULL, so each is checked and bound as NULL explicitly.
        if (value.getFeedInfoJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedInfoJson());
        }
        if (value.getGuestMam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuestMam());
        }
        stmt.bindLong(7, value.getSyncFailedCounter());
      }
    };
    this.__deletionAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on rowId alone; the entity's other fields play no part, and a rowId with no row
        // deletes nothing.
        return "DELETE FROM `FeedbackEntity` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__updateAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // rowId appears both in SET and in WHERE; bind fills both with the same value, so the row
        // keeps its key.
        return "UPDATE OR ABORT `FeedbackEntity` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`feedbackId` = ?,`feedInfoJson` = ?,`guestMam` = ?,`syncFailedCounter` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedbackEntity value) {
        stmt.bindLong(1, value.getDeviceRowId());
        stmt.bindLong(2, value.getUserRowId());
        stmt.bindLong(3, value.getRowId());
        stmt.bindLong(4, value.getFeedbackId());
        if (value.getFeedInfoJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedInfoJson());
        }
        if (value.getGuestMam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuestMam());
        }
        stmt.bindLong(7, value.getSyncFailedCounter());
        // WHERE slot; for example, rowId 7 binds 7 in slots 3 and 8 and rewrites row 7 in place.
        stmt.bindLong(8, value.getRowId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the single feedback whose rowId matches, not the whole table. SQLite table
        // names are case-insensitive, so FEEDBACKENTITY names the same table as FeedbackEntity.
        final String _query = "DELETE FROM FEEDBACKENTITY where rowId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FeedbackEntity feedbackEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before commit and returned once the finally block has ended the
      // transaction; an exception skips the commit and no id is returned.
      final long _result = __insertionAdapterOfFeedbackEntity.insertAndReturnId(feedbackEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FeedbackEntity feedbackEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's rowId and runs the DELETE above.
      __deletionAdapterOfFeedbackEntity.handle(feedbackEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FeedbackEntity feedbackEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeedbackEntity.handle(feedbackEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable(final int rowId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the
    // statement goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    int _argIndex = 1;
    // The int rowId is widened to long for binding.
    _stmt.bindLong(_argIndex, rowId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public FeedbackEntity getFeedback(final int rowId) {
    // Filters by rowId, and only the first returned row is read below.
    final String _sql = "SELECT * FROM FEEDBACKENTITY WHERE rowId = ?";
    // Pooled query sized for one argument; release in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a schema mismatch fails before any row is
      // mapped.
      final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
      final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackId");
      final int _cursorIndexOfFeedInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feedInfoJson");
      final int _cursorIndexOfGuestMam = CursorUtil.getColumnIndexOrThrow(_cursor, "guestMam");
      final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
      final FeedbackEntity _result;
      // False when no row matches, which leaves the result null, so callers must handle a null
      // return.
      if (_cursor.moveToFirst()) {
        final int _tmpDeviceRowId;
        _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
        final int _tmpUserRowId;
        _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
        // deviceRowId and userRowId go through the constructor; the remaining fields are set by
        // setters.
        _result = new FeedbackEntity(_tmpDeviceRowId,_tmpUserRowId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _result.setRowId(_tmpRowId);
        final long _tmpFeedbackId;
        // feedbackId is read as a long, while the three row ids are read as int.
        _tmpFeedbackId = _cursor.getLong(_cursorIndexOfFeedbackId);
        _result.setFeedbackId(_tmpFeedbackId);
        final String _tmpFeedInfoJson;
        // A stored NULL stays null instead of being read as text.
        if (_cursor.isNull(_cursorIndexOfFeedInfoJson)) {
          _tmpFeedInfoJson = null;
        } else {
          _tmpFeedInfoJson = _cursor.getString(_cursorIndexOfFeedInfoJson);
        }
        _result.setFeedInfoJson(_tmpFeedInfoJson);
        final String _tmpGuestMam;
        if (_cursor.isNull(_cursorIndexOfGuestMam)) {
          _tmpGuestMam = null;
        } else {
          _tmpGuestMam = _cursor.getString(_cursorIndexOfGuestMam);
        }
        _result.setGuestMam(_tmpGuestMam);
        final int _tmpSyncFailedCounter;
        _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
        _result.setSyncFailedCounter(_tmpSyncFailedCounter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FeedbackEntity> getAll() {
    // LIMIT 10 caps the result at ten rows; with no ORDER BY, the query itself does not fix which
    // ten come back.
    final String _sql = "SELECT * FROM FEEDBACKENTITY LIMIT 10";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
      final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackId");
      final int _cursorIndexOfFeedInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feedInfoJson");
      final int _cursorIndexOfGuestMam = CursorUtil.getColumnIndexOrThrow(_cursor, "guestMam");
      final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
      // An empty table gives an empty list, never null.
      final List<FeedbackEntity> _result = new ArrayList<FeedbackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedbackEntity _item;
        final int _tmpDeviceRowId;
        _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
        final int _tmpUserRowId;
        _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
        // Mapping per row matches getFeedback: constructor for the two owner ids, setters for the
        // rest.
        _item = new FeedbackEntity(_tmpDeviceRowId,_tmpUserRowId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final long _tmpFeedbackId;
        _tmpFeedbackId = _cursor.getLong(_cursorIndexOfFeedbackId);
        _item.setFeedbackId(_tmpFeedbackId);
        final String _tmpFeedInfoJson;
        if (_cursor.isNull(_cursorIndexOfFeedInfoJson)) {
          _tmpFeedInfoJson = null;
        } else {
          _tmpFeedInfoJson = _cursor.getString(_cursorIndexOfFeedInfoJson);
        }
        _item.setFeedInfoJson(_tmpFeedInfoJson);
        final String _tmpGuestMam;
        if (_cursor.isNull(_cursorIndexOfGuestMam)) {
          _tmpGuestMam = null;
        } else {
          _tmpGuestMam = _cursor.getString(_cursorIndexOfGuestMam);
        }
        _item.setGuestMam(_tmpGuestMam);
        final int _tmpSyncFailedCounter;
        _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
        _item.setSyncFailedCounter(_tmpSyncFailedCounter);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a primitive or a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
