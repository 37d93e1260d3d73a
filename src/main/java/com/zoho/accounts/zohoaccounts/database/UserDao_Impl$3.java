package com.zoho.accounts.zohoaccounts.database;

import statement.SharedSQLiteStatement;

import persistence.SQLiteDatabaseWrapper;

/**
 * Shared statement that deletes one user by ZUID, used by deleteUser.
 */
class UserDao_Impl$3 extends SharedSQLiteStatement {
  public UserDao_Impl$3(final SQLiteDatabaseWrapper database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM APPUSER WHERE ZUID = ?";
    return _query;
  }
}
