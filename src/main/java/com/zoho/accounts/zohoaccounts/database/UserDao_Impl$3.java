/*
 * Supplies Room's reusable statement that deletes the APPUSER row whose ZUID equals the single
 * bound placeholder.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

class UserDao_Impl$3 extends SharedSQLiteStatement {
  public UserDao_Impl$3(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM APPUSER WHERE ZUID = ?";
    return _query;
  }
}
