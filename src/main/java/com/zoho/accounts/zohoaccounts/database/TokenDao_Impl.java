package com.zoho.accounts.zohoaccounts.database;

import W6.k_2;

import android.database.Cursor;

import java.util.ArrayList;

import t3.i;
import t3.u_2;

import app.util.F2_2;
import app.util.G2;

/**
 * Reads and writes the IAMOAuthTokens table. Every write runs inside its own transaction.
 */
public final class TokenDao_Impl implements TokenDao {
  public final AppDatabase_Impl __db;

  public final i __insertionAdapterOfTokenTable;

  public final k_2 __preparedStmtOfUpdateToken;

  public final k_2 __preparedStmtOfDeleteByZuid;

  public final k_2 __preparedStmtOfDeleteByZuidAndType;

  public final k_2 __preparedStmtOfUpdateTokenFields;

  public TokenDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenTable = new i(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE overwrites any row that conflicts on the table's key instead of
        // failing.
        return "INSERT OR REPLACE INTO `IAMOAuthTokens` (`ZUID`,`token`,`scopes`,`expiry`,`type`,`apiDomain`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void y(final z3.i statement, final Object o) {
        final TokenTable entity = (TokenTable) o;
        if (entity.zuid == null) {
          statement.B(1);
        } else {
          statement.p(1, entity.zuid);
        }
        if (entity.token == null) {
          statement.B(2);
        } else {
          statement.p(2, entity.token);
        }
        if (entity.scopes == null) {
          statement.B(3);
        } else {
          statement.p(3, entity.scopes);
        }
        // expiry is a primitive long, so it is always bound and never null.
        statement.Q(4, entity.expiry);
        if (entity.type == null) {
          statement.B(5);
        } else {
          statement.p(5, entity.type);
        }
        if (entity.apiDomain == null) {
          statement.B(6);
        } else {
          statement.p(6, entity.apiDomain);
        }
        if (entity.state == null) {
          statement.B(7);
        } else {
          statement.p(7, entity.state);
        }
      }
    };
    // Not retained; no method uses this adapter.
    new i(__db) {
      @Override
      public String d() {
        return "DELETE FROM `IAMOAuthTokens` WHERE `token` = ?";
      }

      @Override
      public void y(final z3.i statement, final Object o) {
        final TokenTable entity = (TokenTable) o;
        if (entity.token == null) {
          statement.B(1);
        } else {
          statement.p(1, entity.token);
        }
      }
    };
    this.__preparedStmtOfUpdateToken = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ?,apiDomain = ? WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByZuid = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM IAMOAuthTokens WHERE ZUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByZuidAndType = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
    // Not retained; no method uses this statement.
    new k_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE IAMOAuthTokens SET zuid = ? WHERE ZUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTokenFields = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ?,apiDomain = ?,state=? WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertToken(final TokenTable t) {
      __db.b();
      __db.c();
      try {
        // p() marks the transaction successful; if the insert throws, k() ends it without that
        // mark and the insert is rolled back.
        __insertionAdapterOfTokenTable.B(t);
        __db.p();
      } finally {
        __db.k();
      }

  }

  @Override
  public void updateToken(final long newExpiry, final String zuid, final String scopes,
      final String type, final String newToken, final String apiDomain) {
      __db.b();
      // SQL placeholders count from 1. The bind order must match the "?" order in the UPDATE: the
      // token comes first even though it is not the first parameter.
      final z3.i _stmt = __preparedStmtOfUpdateToken.a();
      int _argIndex = 1;
      if (newToken == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, newToken);
      }
      _argIndex = 2;
      if (scopes == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, scopes);
      }
      _argIndex = 3;
      _stmt.Q(_argIndex, newExpiry);
      _argIndex = 4;
      if (apiDomain == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, apiDomain);
      }
      _argIndex = 5;
      // ZUID and type are compared with "=", so a null for either one matches no rows and the
      // update does nothing.
      if (zuid == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, zuid);
      }
      _argIndex = 6;
      if (type == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, type);
      }
      __db.c();
      try {
        _stmt.e();
        __db.p();
      } finally {
        __db.k();
        // t() returns the statement so later calls can reuse it; it runs even if the update
        // throws.
        __preparedStmtOfUpdateToken.t(_stmt);
      }

  }

  @Override
  public void deleteToken(final String zuid, final String type) {
      __db.b();
      // deleteToken uses the ZUID-and-type statement; deleteByZuid removes every type for the
      // user.
      final z3.i _stmt = __preparedStmtOfDeleteByZuidAndType.a();
      int _argIndex = 1;
      if (zuid == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, zuid);
      }
      _argIndex = 2;
      if (type == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, type);
      }
      __db.c();
      try {
        _stmt.e();
        __db.p();
      } finally {
        __db.k();
        __preparedStmtOfDeleteByZuidAndType.t(_stmt);
      }

  }

  @Override
  public void deleteByZuid(final String zuid) {
      __db.b();
      final z3.i _stmt = __preparedStmtOfDeleteByZuid.a();
      int _argIndex = 1;
      if (zuid == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, zuid);
      }
      __db.c();
      try {
        _stmt.e();
        __db.p();
      } finally {
        __db.k();
        __preparedStmtOfDeleteByZuid.t(_stmt);
      }

  }

  /**
   * Always writes to the row whose type is "TT". scopes is set to "-1" and apiDomain to an empty
   * string, whatever they held before.
   */
  @Override
  public void updateTokenFields(final long newExpiry, String zuid, String newToken,
      String state) {
      __db.b();
      final z3.i _stmt = __preparedStmtOfUpdateTokenFields.a();
      int _argIndex = 1;
      if (newToken == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, newToken);
      }
      _argIndex = 2;
      _stmt.p(_argIndex, "-1");
      _argIndex = 3;
      _stmt.Q(_argIndex, newExpiry);
      _argIndex = 4;
      _stmt.p(_argIndex, "");
      _argIndex = 5;
      // state is bound with p() without a null check, unlike the other nullable arguments.
      _stmt.p(_argIndex, state);
      _argIndex = 6;
      if (zuid == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, zuid);
      }
      _argIndex = 7;
      // The type is fixed here, not taken from the caller.
      _stmt.p(_argIndex, "TT");
      __db.c();
      try {
        _stmt.e();
        __db.p();
      } finally {
        __db.k();
        __preparedStmtOfUpdateTokenFields.t(_stmt);
      }

  }

  @Override
  public TokenTable getToken(final String zuid, final String type) {
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
    final u_2 _statement = u_2.d(2, _sql);
    int _argIndex = 1;
    if (zuid == null) {
      _statement.B(_argIndex);
    } else {
      _statement.p(_argIndex, zuid);
    }
    _argIndex = 2;
    // type is bound with p() without a null check, while zuid and getTokens both bind NULL for a
    // null value.
    _statement.p(_argIndex, type);
    __db.b();
    // Runs the query directly, without opening a transaction.
    final Cursor _cursor = G2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = F2_2.b(_cursor, "ZUID");
      final int _cursorIndexOfToken = F2_2.b(_cursor, "token");
      final int _cursorIndexOfScopes = F2_2.b(_cursor, "scopes");
      final int _cursorIndexOfExpiry = F2_2.b(_cursor, "expiry");
      final int _cursorIndexOfType = F2_2.b(_cursor, "type");
      final int _cursorIndexOfApiDomain = F2_2.b(_cursor, "apiDomain");
      final int _cursorIndexOfState = F2_2.b(_cursor, "state");
      final TokenTable _result;
      // Only the first matching row is read; if no row matches, the method returns null.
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
      // The cursor and the query statement are released whether reading succeeds or throws.
      _cursor.close();
      _statement.e();
    }
  }

  @Override
  public ArrayList<TokenTable> getTokens(final String zuid, final String type) {
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
    final u_2 _statement = u_2.d(2, _sql);
    int _argIndex = 1;
    if (zuid == null) {
      _statement.B(_argIndex);
    } else {
      _statement.p(_argIndex, zuid);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.B(_argIndex);
    } else {
      _statement.p(_argIndex, type);
    }
    __db.b();
    final Cursor _cursor = G2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = F2_2.b(_cursor, "ZUID");
      final int _cursorIndexOfToken = F2_2.b(_cursor, "token");
      final int _cursorIndexOfScopes = F2_2.b(_cursor, "scopes");
      final int _cursorIndexOfExpiry = F2_2.b(_cursor, "expiry");
      final int _cursorIndexOfType = F2_2.b(_cursor, "type");
      final int _cursorIndexOfApiDomain = F2_2.b(_cursor, "apiDomain");
      final int _cursorIndexOfState = F2_2.b(_cursor, "state");
      // The list is sized from the row count. It is empty, not null, when no rows match.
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
      _statement.e();
    }
  }
}
