package com.zoho.accounts.zohoaccounts.database;

import statement.SharedSQLiteStatement;

import persistence.SQLiteDatabaseWrapper;

/**
 * Shared statement that deletes every ONEAUTHLOGGEDIN = 1 row. UserDao_Impl builds one but keeps
 * no reference to it.
 */
class UserDao_Impl$4 extends SharedSQLiteStatement {
  public UserDao_Impl$4(final SQLiteDatabaseWrapper database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1 ";
    return _query;
  }
}
