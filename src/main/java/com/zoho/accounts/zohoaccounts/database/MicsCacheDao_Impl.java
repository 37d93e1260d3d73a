/*
 * Implements the MICSCache data access for Room by deleting every cached row of one ZUID: the
 * constructor builds a shared DELETE statement on the database, and deleteByZuid acquires it,
 * binds the id, runs it inside a transaction and releases it.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.EntityInsertionAdapter;

public final class MicsCacheDao_Impl implements MicsCacheDao {
  public final AppDatabase_Impl __db;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByZuid;

  public MicsCacheDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // Not retained; no method uses this adapter.
    new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MICSCache` (`ZUID`,`PAYLOAD_DATA`,`EXPIRY`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Object entity) {
        // The entity's values are not bound: columns get null, null and 0.
        statement.bindNull(1);
        statement.bindNull(2);
        statement.bindLong(3, 0L);
      }
    };
    this.__preparedStmtOfDeleteByZuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MICSCACHE WHERE ZUID = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByZuid(final String zuid) {
      __db.assertNotSuspendingTransaction();
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByZuid.acquire();
      int _argIndex = 1;
      // A null zuid binds SQL NULL, and ZUID = NULL never matches in SQL, so nothing is deleted.
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
        // Released in finally so the shared statement is returned to its owner even after a
        // failure.
        __preparedStmtOfDeleteByZuid.release(_stmt);
      }

  }
}
