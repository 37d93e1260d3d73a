/*
 * Reads and writes rows of the IAMOAuthTokens table on the shared Room database. The constructor
 * builds an insert-or-replace adapter and four reusable update and delete statements that the
 * methods share. Every write runs inside an explicit transaction, and the update and delete
 * methods acquire their statement, bind arguments by placeholder position and release it in a
 * finally block. The two lookups build a pooled query per call and copy each cursor row, column by
 * column, into a new TokenTable. Beyond these statements no state is kept between calls.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class TokenDao_Impl implements TokenDao {
  /**
   * Database that owns the connection and the transactions; every statement here is created
   * against it.
   */
  public final AppDatabase_Impl __db;

  /**
   * Binds all seven TokenTable columns in the order of the INSERT column list; INSERT OR REPLACE
   * means a row that collides on a unique key is replaced rather than raising an error.
   */
  public final EntityInsertionAdapter __insertionAdapterOfTokenTable;

  /**
   * Serves updateToken; like every SharedSQLiteStatement here, it is acquired for each call and
   * must be released afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  /**
   * Serves deleteByZuid, removing rows of every type for the ZUID.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByZuid;

  /**
   * Serves deleteToken, which removes only the given type for the ZUID.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByZuidAndType;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTokenFields;

  public TokenDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenTable = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IAMOAuthTokens` (`ZUID`,`token`,`scopes`,`expiry`,`type`,`apiDomain`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
        // The cast relies on insertToken passing only TokenTable objects, which its parameter type
        // guarantees.
        final TokenTable entity = (TokenTable) o;
        if (entity.zuid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.zuid);
        }
        if (entity.token == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.token);
        }
        if (entity.scopes == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.scopes);
        }
        // expiry is a primitive long, so it is always bound as a number and never as NULL.
        statement.bindLong(4, entity.expiry);
        if (entity.type == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.type);
        }
        if (entity.apiDomain == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.apiDomain);
        }
        if (entity.state == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.state);
        }
      }
    };
    // Not retained; no method uses this adapter.
    new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `IAMOAuthTokens` WHERE `token` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object o) {
        final TokenTable entity = (TokenTable) o;
        if (entity.token == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.token);
        }
      }
    };
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here (token, scopes, expiry, apiDomain, ZUID, type) sets the bind
        // indices in updateToken, not the order of that method's parameters; the state column is
        // left unchanged.
        final String _query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ?,apiDomain = ? WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByZuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IAMOAuthTokens WHERE ZUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByZuidAndType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
    // Not retained; no method uses this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE IAMOAuthTokens SET zuid = ? WHERE ZUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokenFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the updateToken query plus state; the bind indices in updateTokenFields follow
        // this placeholder order.
        final String _query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ?,apiDomain = ?,state=? WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertToken(final TokenTable t) {
      // Room guard run before each blocking database call; the other methods repeat it.
      __db.assertNotSuspendingTransaction();
      // If insert throws, setTransactionSuccessful is never reached and endTransaction rolls the
      // write back.
      __db.beginTransaction();
      try {
        __insertionAdapterOfTokenTable.insert(t);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }

  }

  @Override
  public void updateToken(final long newExpiry, final String zuid, final String scopes,
      final String type, final String newToken, final String apiDomain) {
      __db.assertNotSuspendingTransaction();
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
      // Indices follow the SQL placeholders: newToken goes to 1 and newExpiry to 3, although
      // newExpiry is the method's first parameter.
      int _argIndex = 1;
      if (newToken == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newToken);
      }
      _argIndex = 2;
      if (scopes == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, scopes);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, newExpiry);
      _argIndex = 4;
      if (apiDomain == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, apiDomain);
      }
      _argIndex = 5;
      // zuid and type form the WHERE clause; a null in either binds NULL, which matches no row, so
      // nothing is updated.
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      _argIndex = 6;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      __db.beginTransaction();
      try {
        // A ZUID and type pair with no row is simply left alone; the affected-row count is
        // discarded, so callers cannot tell whether a token existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        // Released after endTransaction so the shared statement is returned whether or not the
        // update succeeded.
        __preparedStmtOfUpdateToken.release(_stmt);
      }

  }

  @Override
  public void deleteToken(final String zuid, final String type) {
      __db.assertNotSuspendingTransaction();
      // Uses the ZUID-and-type delete, so other token types for the same ZUID survive.
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByZuidAndType.acquire();
      int _argIndex = 1;
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      _argIndex = 2;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteByZuidAndType.release(_stmt);
      }

  }

  @Override
  public void deleteByZuid(final String zuid) {
      // Deletes across all token types, unlike deleteToken.
      __db.assertNotSuspendingTransaction();
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByZuid.acquire();
      int _argIndex = 1;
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
        __preparedStmtOfDeleteByZuid.release(_stmt);
      }

  }

  @Override
  public void updateTokenFields(final long newExpiry, String zuid, String newToken,
      String state) {
      __db.assertNotSuspendingTransaction();
      // Only newToken, newExpiry, state and zuid come from the caller; scopes, apiDomain and the
      // type filter are fixed literals bound below.
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTokenFields.acquire();
      int _argIndex = 1;
      if (newToken == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newToken);
      }
      _argIndex = 2;
      // scopes is overwritten with the literal -1 on every call.
      _stmt.bindString(_argIndex, "-1");
      _argIndex = 3;
      _stmt.bindLong(_argIndex, newExpiry);
      _argIndex = 4;
      // apiDomain is also overwritten with a fixed literal.
      _stmt.bindString(_argIndex, "");
      _argIndex = 5;
      _stmt.bindString(_argIndex, state);
      _argIndex = 6;
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      _argIndex = 7;
      // The type filter is the literal TT, so only rows of that type are updated. For example, a
      // call for ZUID z changes z's TT row and leaves rows of any other type for z unchanged.
      _stmt.bindString(_argIndex, "TT");
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        __preparedStmtOfUpdateTokenFields.release(_stmt);
      }

  }

  @Override
  public TokenTable getToken(final String zuid, final String type) {
    // Returns at most one row: the first one the cursor yields, or null when the ZUID and type
    // pair has none.
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
    // Pooled query with two bind slots; it must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (zuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once; getColumnIndexOrThrow throws if the result
      // lacks a column, so renaming a column means changing these names.
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApiDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "apiDomain");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final TokenTable _result;
      // moveToFirst is false on an empty result, which yields null instead of an empty TokenTable.
      if (_cursor.moveToFirst()) {
        _result = new TokenTable();
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _result.zuid = null;
        } else {
          _result.zuid = _cursor.getString(_cursorIndexOfZuid);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfScopes)) {
          _result.scopes = null;
        } else {
          _result.scopes = _cursor.getString(_cursorIndexOfScopes);
        }
        _result.expiry = _cursor.getLong(_cursorIndexOfExpiry);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfApiDomain)) {
          _result.apiDomain = null;
        } else {
          _result.apiDomain = _cursor.getString(_cursorIndexOfApiDomain);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _result.state = null;
        } else {
          _result.state = _cursor.getString(_cursorIndexOfState);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<TokenTable> getTokens(final String zuid, final String type) {
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (zuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
      final int _cursorIndexOfExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfApiDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "apiDomain");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // Presized to the row count; with no match the loop never runs and an empty list, not null,
      // is returned.
      final ArrayList<TokenTable> _result = new ArrayList<TokenTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TokenTable _item;
        _item = new TokenTable();
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _item.zuid = null;
        } else {
          _item.zuid = _cursor.getString(_cursorIndexOfZuid);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfScopes)) {
          _item.scopes = null;
        } else {
          _item.scopes = _cursor.getString(_cursorIndexOfScopes);
        }
        _item.expiry = _cursor.getLong(_cursorIndexOfExpiry);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfApiDomain)) {
          _item.apiDomain = null;
        } else {
          _item.apiDomain = _cursor.getString(_cursorIndexOfApiDomain);
        }
        if (_cursor.isNull(_cursorIndexOfState)) {
          _item.state = null;
        } else {
          _item.state = _cursor.getString(_cursorIndexOfState);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
