/*
 * Stores and reads TokenRefreshInfo rows in the shared Room database. Inserts go through an
 * insert-or-replace adapter and deleteByZuid through a reusable DELETE statement. Each runs in a
 * transaction that rolls back if the statement throws. getRefreshInfo builds a pooled query per
 * call, maps the first matching row into a new TokenRefreshInfo through its constructor, and
 * always closes the cursor and releases the query.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TokenRefreshDao_Impl implements TokenRefreshDao {
  public final AppDatabase_Impl __db;

  /**
   * Binds ZUID, reason and time in the column-list order; INSERT OR REPLACE replaces a row that
   * collides on a unique key instead of failing, so a colliding insert overwrites the old row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTokenRefreshInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByZuid;

  public TokenRefreshDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenRefreshInfo = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TokenRefreshInfo` (`ZUID`,`tokenRefreshReason`,`lastTokenRefreshTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
        // The cast relies on insertRefreshInfo passing only TokenRefreshInfo objects.
        final TokenRefreshInfo entity = (TokenRefreshInfo) o;
        if (entity.zuid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.zuid);
        }
        if (entity.tokenRefreshReason == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.tokenRefreshReason);
        }
        // lastTokenRefreshTime is a primitive long, so it is bound as a number and never as NULL.
        statement.bindLong(3, entity.lastTokenRefreshTime);
      }
    };
    // Not retained; no method uses this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TokenRefreshInfo WHERE ZUID = ? AND tokenRefreshReason = ?";
        return _query;
      }
    };
    // Serves deleteByZuid and removes refresh records of every reason for the ZUID.
    this.__preparedStmtOfDeleteByZuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TokenRefreshInfo WHERE ZUID = ?";
        return _query;
      }
    };
    // Not retained; no method uses this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TokenRefreshInfo SET lastTokenRefreshTime=? Where ZUID =? AND tokenRefreshReason=?";
        return _query;
      }
    };
  }

  @Override
  public void insertRefreshInfo(final TokenRefreshInfo tokenRefreshInfo) {
      __db.assertNotSuspendingTransaction();
      // A failed insert never reaches setTransactionSuccessful, so endTransaction rolls it back.
      __db.beginTransaction();
      try {
        __insertionAdapterOfTokenRefreshInfo.insert(tokenRefreshInfo);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }

  }

  @Override
  public void deleteByZuid(final String zuid) {
      __db.assertNotSuspendingTransaction();
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByZuid.acquire();
      int _argIndex = 1;
      // A null zuid binds NULL, which matches no row, so nothing is deleted.
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        // Returned to the statement cache after the transaction ends, whether or not the delete
        // succeeded.
        __preparedStmtOfDeleteByZuid.release(_stmt);
      }

  }

  @Override
  public TokenRefreshInfo getRefreshInfo(final String zuid, final String tokenRefreshReason) {
    // Looks up by both ZUID and reason; a null for either binds NULL, matches nothing and makes
    // the method return null.
    final String _sql = "SELECT * FROM TokenRefreshInfo WHERE ZUID = ? AND tokenRefreshReason = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (zuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    _argIndex = 2;
    if (tokenRefreshReason == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenRefreshReason);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfTokenRefreshReason = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenRefreshReason");
      final int _cursorIndexOfLastTokenRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTokenRefreshTime");
      final TokenRefreshInfo _result;
      // Only the first row is mapped; an empty cursor yields null rather than an empty record.
      if (_cursor.moveToFirst()) {
        final String _tmpZuid;
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _tmpZuid = null;
        } else {
          _tmpZuid = _cursor.getString(_cursorIndexOfZuid);
        }
        final String _tmpTokenRefreshReason;
        if (_cursor.isNull(_cursorIndexOfTokenRefreshReason)) {
          _tmpTokenRefreshReason = null;
        } else {
          _tmpTokenRefreshReason = _cursor.getString(_cursorIndexOfTokenRefreshReason);
        }
        final long _tmpLastTokenRefreshTime;
        _tmpLastTokenRefreshTime = _cursor.getLong(_cursorIndexOfLastTokenRefreshTime);
        // Unlike the token lookups, the record is built through its three-argument constructor, so
        // the values are passed in zuid, reason, time order.
        _result = new TokenRefreshInfo(_tmpZuid,_tmpTokenRefreshReason,_tmpLastTokenRefreshTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
