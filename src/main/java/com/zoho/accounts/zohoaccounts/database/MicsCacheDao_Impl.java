package com.zoho.accounts.zohoaccounts.database;

import W6.k_2;

import t3.i;

/**
 * Deletes cached rows from the MICSCache table; the only operation exposed here is removal by
 * ZUID.
 */
public final class MicsCacheDao_Impl implements MicsCacheDao {
  public final AppDatabase_Impl __db;

  public final k_2 __preparedStmtOfDeleteByZuid;

  /**
   * Statement wrappers are built once per DAO and reused across calls.
   */
  public MicsCacheDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // Not retained; no method uses this adapter.
    new i(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `MICSCache` (`ZUID`,`PAYLOAD_DATA`,`EXPIRY`) VALUES (?,?,?)";
      }

      @Override
      public void y(final z3.i statement, final Object entity) {
        // The entity's values are not bound: columns get null, null and 0.
        statement.B(1);
        statement.B(2);
        statement.Q(3, 0L);
      }
    };
    this.__preparedStmtOfDeleteByZuid = new k_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM MICSCACHE WHERE ZUID = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByZuid(final String zuid) {
      __db.b();
      final z3.i _stmt = __preparedStmtOfDeleteByZuid.a();
      int _argIndex = 1;
      // A null zuid binds SQL NULL, and "ZUID = NULL" never matches, so nothing is deleted.
      if (zuid == null) {
        _stmt.B(_argIndex);
      } else {
        _stmt.p(_argIndex, zuid);
      }
      // The statement is bound before the transaction opens; the finally block always ends the
      // transaction and hands the statement back for reuse.
      __db.c();
      try {
        _stmt.e();
        __db.p();
      } finally {
        __db.k();
        __preparedStmtOfDeleteByZuid.t(_stmt);
      }

  }
}
