package com.zoho.accounts.zohoaccounts.database;

import W6.k_2;

import android.database.Cursor;

import com.zoho.accounts.zohoaccounts.TokenRefreshInfo;

import t3.i;
import t3.u_2;

import app.util.F2_2;
import app.util.G2;

/**
 * Reads and writes the TokenRefreshInfo table, whose rows are keyed by ZUID and
 * tokenRefreshReason.
 */
public final class TokenRefreshDao_Impl implements TokenRefreshDao {
  public final AppDatabase_Impl __db;

  public final i __insertionAdapterOfTokenRefreshInfo;

  public final k_2 __preparedStmtOfDeleteByZuid;

  public TokenRefreshDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenRefreshInfo = new i(__db) {
      @Override
      public String d() {
        // INSERT OR REPLACE means storing a record again overwrites the earlier row instead of
        // adding a duplicate.
        return "INSERT OR REPLACE INTO `TokenRefreshInfo` (`ZUID`,`tokenRefreshReason`,`lastTokenRefreshTime`) VALUES (?,?,?)";
      }

      @Override
      public void y(final z3.i statement, final Object o) {
        final TokenRefreshInfo entity = (TokenRefreshInfo) o;
        if (entity.zuid == null) {
          statement.B(1);
        } else {
          statement.p(1, entity.zuid);
        }
        if (entity.tokenRefreshReason == null) {
          statement.B(2);
        } else {
          statement.p(2, entity.tokenRefreshReason);
        }
        // lastTokenRefreshTime is a primitive long and is always bound.
        statement.Q(3, entity.lastTokenRefreshTime);
      }
    };
    // Not retained; no method uses this statement.
    new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM TokenRefreshInfo WHERE ZUID = ? AND tokenRefreshReason = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByZuid = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM TokenRefreshInfo WHERE ZUID = ?";
        return _query;
      }
    };
    // Not retained; no method uses this statement.
    new k_2(__db) {
      @Override
      public String d() {
        final String _query = "UPDATE TokenRefreshInfo SET lastTokenRefreshTime=? Where ZUID =? AND tokenRefreshReason=?";
        return _query;
      }
    };
  }

  @Override
  public void insertRefreshInfo(final TokenRefreshInfo tokenRefreshInfo) {
      __db.b();
      __db.c();
      try {
        // The insert runs inside a transaction, so a failed write leaves the table unchanged.
        __insertionAdapterOfTokenRefreshInfo.B(tokenRefreshInfo);
        __db.p();
      } finally {
        __db.k();
      }

  }

  @Override
  public void deleteByZuid(final String zuid) {
      __db.b();
      final z3.i _stmt = __preparedStmtOfDeleteByZuid.a();
      int _argIndex = 1;
      // A null zuid binds NULL, which matches no row, so no records are deleted.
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

  @Override
  public TokenRefreshInfo getRefreshInfo(final String zuid, final String tokenRefreshReason) {
    final String _sql = "SELECT * FROM TokenRefreshInfo WHERE ZUID = ? AND tokenRefreshReason = ?";
    final u_2 _statement = u_2.d(2, _sql);
    int _argIndex = 1;
    if (zuid == null) {
      _statement.B(_argIndex);
    } else {
      _statement.p(_argIndex, zuid);
    }
    _argIndex = 2;
    if (tokenRefreshReason == null) {
      _statement.B(_argIndex);
    } else {
      _statement.p(_argIndex, tokenRefreshReason);
    }
    __db.b();
    final Cursor _cursor = G2.b(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = F2_2.b(_cursor, "ZUID");
      final int _cursorIndexOfTokenRefreshReason = F2_2.b(_cursor, "tokenRefreshReason");
      final int _cursorIndexOfLastTokenRefreshTime = F2_2.b(_cursor, "lastTokenRefreshTime");
      final TokenRefreshInfo _result;
      // Only the first matching row is used. With INSERT OR REPLACE there should be at most one,
      // but if none matches the method returns null.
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
        // The record is built through its constructor, unlike TokenTable, whose fields are set one
        // by one.
        _result = new TokenRefreshInfo(_tmpZuid,_tmpTokenRefreshReason,_tmpLastTokenRefreshTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path.
      _cursor.close();
      _statement.e();
    }
  }
}
