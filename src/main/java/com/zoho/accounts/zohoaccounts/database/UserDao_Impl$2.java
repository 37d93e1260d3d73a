/*
 * Writes the current values of a UserTable object back over its APPUSER row for Room's update
 * adapter. createQuery gives an UPDATE that sets all 21 columns, and bind fills placeholders 1 to
 * 21 from the fields in column order, plus placeholder 22 for the WHERE key. With OR ABORT, a
 * constraint violation stops the statement, undoes its changes and raises an error instead of
 * replacing or ignoring the row.
 */
package com.zoho.accounts.zohoaccounts.database;

import com.zoho.accounts.zohoaccounts.UserTable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A row is matched only by its ZUID, so an object whose first field names no stored row changes
 * nothing.
 */
class UserDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
  public UserDao_Impl$2(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // ZUID appears twice: it is set at position 1 and matched at position 22, both from the same
    // field, so the key column is rewritten with the value it was matched on.
    return "UPDATE OR ABORT `APPUSER` SET `ZUID` = ?,`EMAIL` = ?,`DISPLAYNAME` = ?,`ONEAUTHLOGGEDIN` = ?,`LOCATION` = ?,`ENHANCED_VERSION` = ?,`INFO_UPDATED_TIME` = ?,`CURR_SCOPES` = ?,`BASE_URL` = ?,`SIGNED_IN` = ?,`STATUS` = ?,`APP_LOCK_STATUS` = ?,`MFA_WITH_BIOMETRIC_CONFIGURED` = ?,`MFA_SETUP_COMPLETED` = ?,`LOCALE` = ?,`GENDER` = ?,`FIRST_NAME` = ?,`LAST_NAME` = ?,`TIME_ZONE` = ?,`PROFILE_UPDATED_TIME` = ?,`LOCATION_META` = ? WHERE `ZUID` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object o) {
    // Strings that are null become SQL NULL, and the two boolean columns are stored as 1 or 0, in
    // the same layout the insert adapter uses.
    final UserTable entity = (UserTable) o;
    if (entity.a == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.a);
    }
    if (entity.b == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.b);
    }
    if (entity.c == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.c);
    }
    statement.bindLong(4, entity.d);
    if (entity.e == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.e);
    }
    statement.bindLong(6, entity.f);
    if (entity.g == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.g);
    }
    if (entity.h == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.h);
    }
    if (entity.i == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.i);
    }
    statement.bindLong(10, entity.j);
    statement.bindLong(11, entity.k);
    if (entity.l == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.l);
    }
    // Booleans go in as 1 for true and 0 for false.
    statement.bindLong(13, entity.m ? 1L : 0L);
    statement.bindLong(14, entity.n ? 1L : 0L);
    if (entity.o == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.o);
    }
    if (entity.p == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.p);
    }
    if (entity.q == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.q);
    }
    if (entity.r == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, entity.r);
    }
    if (entity.s == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.s);
    }
    if (entity.t == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.t);
    }
    if (entity.u == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.u);
    }
    // Position 22 feeds the WHERE clause and repeats the field from position 1. A null here binds
    // NULL, which equals nothing in SQL, so no row is updated.
    if (entity.a == null) {
      statement.bindNull(22);
    } else {
      statement.bindString(22, entity.a);
    }
  }
}
