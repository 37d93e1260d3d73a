/*
 * Supplies Room's reusable statement that removes every APPUSER row whose ONEAUTHLOGGEDIN equals
 * 1, and it binds no arguments.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

class UserDao_Impl$4 extends SharedSQLiteStatement {
  public UserDao_Impl$4(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1 ";
    return _query;
  }
}
