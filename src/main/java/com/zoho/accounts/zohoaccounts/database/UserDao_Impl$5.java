/*
 * Supplies Room's reusable statement that sets PROFILE_UPDATED_TIME for one row: placeholder 1
 * takes the time and placeholder 2 the zuid.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

class UserDao_Impl$5 extends SharedSQLiteStatement {
  public UserDao_Impl$5(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE APPUSER SET PROFILE_UPDATED_TIME = ? where zuid=?";
    return _query;
  }
}
