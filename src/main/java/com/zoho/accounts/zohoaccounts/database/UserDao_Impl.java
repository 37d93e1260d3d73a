/*
 * Implements the UserDao queries over the APPUSER table of AppDatabase_Impl. Writes go through the
 * insert and update adapters and two shared statements built once in the constructor. Reads run
 * SELECTs through DBUtil.query and copy each cursor row into a new UserTable field by field. Every
 * method calls assertNotMainThread before running its SQL, and every write runs in its own
 * transaction that is marked successful only after the statement finishes, so a failure rolls it
 * back. Reads close the cursor and release the pooled query in a finally block, and they return an
 * empty list or null when nothing matches.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.zoho.accounts.zohoaccounts.UserTable;

import java.util.ArrayList;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds one adapter or shared statement per write operation and reuses them across calls. A shared
 * statement is acquired at the start of each call and released in that call's finally block.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database on which every query and transaction here runs. It is set once in the constructor and
   * never replaced.
   */
  public final AppDatabase_Impl __db;

  /**
   * Runs the INSERT OR REPLACE from UserDao_Impl$1 for insertUser.
   */
  public final EntityInsertionAdapter __insertAdapterOfUserTable;

  /**
   * Runs the UPDATE matched on ZUID from UserDao_Impl$2 for updateUser.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfUserTable;

  /**
   * Shared DELETE-by-ZUID statement. Each acquire in deleteUser is paired with a release in its
   * finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Shared statement that sets PROFILE_UPDATED_TIME for one ZUID, acquired and released by
   * updateProfileUpdatedTime.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateProfileTime;

  /**
   * Every helper is built with the same database held in __db, so the statements they run belong
   * to the database whose transactions the methods below open.
   */
  public UserDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertAdapterOfUserTable = new UserDao_Impl$1(__db);
    this.__updateAdapterOfUserTable = new UserDao_Impl$2(__db);
    this.__preparedStmtOfDeleteUser = new UserDao_Impl$3(__db);
    // The statement that deletes all OneAuth users is built but not kept.
    new UserDao_Impl$4(__db);
    // Of the shared statements, only this one and the delete statement are kept in fields.
    this.__preparedStmtOfUpdateProfileTime = new UserDao_Impl$5(__db);
  }

  /**
   * Writes one user row, and with INSERT OR REPLACE a row conflicting on a unique column is
   * replaced rather than failing. assertNotMainThread throws when called on the main thread unless
   * the database was set up to allow main-thread queries.
   */
  @Override
  public final void insertUser(final UserTable user) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertAdapterOfUserTable.insert(user);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception, so the transaction is always closed and never left open on the
      // database.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all 21 columns of the row whose ZUID matches the object's key. handle's count of
   * changed rows is dropped, so a user with no stored row passes silently with nothing changed.
   */
  @Override
  public final void updateUser(final UserTable user) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // A constraint violation here aborts the UPDATE, and the exception skips
      // setTransactionSuccessful, so nothing is committed.
      __updateAdapterOfUserTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the given ZUID. A null zuid binds SQL NULL, and ZUID = NULL is never
   * true, so nothing is deleted and no error is raised.
   */
  @Override
  public final void deleteUser(final String zuid) {
    __db.assertNotMainThread();
    // The statement is taken from the shared holder and bound before the transaction starts. It is
    // handed back by release in the finally block after endTransaction, so it is returned even
    // when execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    if (zuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, zuid);
    }
    // The delete runs in its own transaction and commits only if execute returns normally.
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /**
   * Sets only PROFILE_UPDATED_TIME on the row matching zuid. The time binds to placeholder 1 and
   * zuid to placeholder 2, the reverse of the parameter order, because that is the order in the
   * SQL.
   */
  @Override
  public final void updateProfileUpdatedTime(final String zuid, final String profileUpdatedTime) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileTime.acquire();
    // A null time stores SQL NULL in the column.
    if (profileUpdatedTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, profileUpdatedTime);
    }
    // A null zuid matches no row, so the call commits a transaction that changed nothing.
    if (zuid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, zuid);
    }
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfileTime.release(_stmt);
    }
  }

  /**
   * Returns every row whose STATUS is 1, with rows that have a larger ONEAUTHLOGGEDIN first. For
   * example, stored values 0, 1, 0 come back as 1, 0, 0, and the order among equal values is
   * whatever SQLite produces. No match gives an empty list, never null.
   */
  @Override
  public final ArrayList<UserTable> getAll() {
    final String _sql = "SELECT * FROM APPUSER WHERE STATUS = 1 ORDER BY ONEAUTHLOGGEDIN DESC ";
    // Pooled query object with zero bind arguments. It goes back to the pool through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once per query rather than once per row.
      // getColumnIndexOrThrow throws if a column is absent from the result, so all 21 names must
      // exist in the table.
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfInfoUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME");
      final int _cursorIndexOfCurrScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfAppLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS");
      final int _cursorIndexOfMfaWithBiometricConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED");
      final int _cursorIndexOfMfaSetupCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE");
      final int _cursorIndexOfProfileUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME");
      final int _cursorIndexOfLocationMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META");
      // Capacity is preset to the cursor's row count, so the list does not grow while it is
      // filled.
      final ArrayList<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body never runs for an empty result.
      while (_cursor.moveToNext()) {
        final UserTable _item;
        _item = new UserTable();
        // String columns check isNull first so that a stored NULL reaches the field as null.
        // Integer columns such as ONEAUTHLOGGEDIN are read directly with getInt.
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _item.a = null;
        } else {
          _item.a = _cursor.getString(_cursorIndexOfZuid);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.b = null;
        } else {
          _item.b = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item.c = null;
        } else {
          _item.c = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.d = _cursor.getInt(_cursorIndexOfOneAuthLoggedIn);
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.e = null;
        } else {
          _item.e = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.f = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        if (_cursor.isNull(_cursorIndexOfInfoUpdatedTime)) {
          _item.g = null;
        } else {
          _item.g = _cursor.getString(_cursorIndexOfInfoUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfCurrScopes)) {
          _item.h = null;
        } else {
          _item.h = _cursor.getString(_cursorIndexOfCurrScopes);
        }
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _item.i = null;
        } else {
          _item.i = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        _item.j = _cursor.getInt(_cursorIndexOfSignedIn);
        _item.k = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
          _item.l = null;
        } else {
          _item.l = _cursor.getString(_cursorIndexOfAppLockStatus);
        }
        // Booleans are stored as integers, and any nonzero value, not only 1, reads back as true.
        // This matches the 1 or 0 written by the adapters.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMfaWithBiometricConfigured);
        _item.m = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted);
        _item.n = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _item.o = null;
        } else {
          _item.o = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.p = null;
        } else {
          _item.p = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.q = null;
        } else {
          _item.q = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.r = null;
        } else {
          _item.r = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.s = null;
        } else {
          _item.s = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfProfileUpdatedTime)) {
          _item.t = null;
        } else {
          _item.t = _cursor.getString(_cursorIndexOfProfileUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfLocationMeta)) {
          _item.u = null;
        } else {
          _item.u = _cursor.getString(_cursorIndexOfLocationMeta);
        }
        _result.add(_item);
      }
      // The list is returned before the finally block runs. The UserTable objects hold only values
      // already read out of the cursor, so they stay usable after it closes.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both steps run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with this ZUID only when its STATUS is 1, and otherwise null. A stored row
   * whose STATUS is 0 therefore also gives null.
   */
  @Override
  public final UserTable getUserByZuid(final String zuid) {
    final String _sql = "SELECT * FROM APPUSER WHERE ZUID = ? AND STATUS = 1";
    // One bind slot holds the zuid. A null zuid binds NULL, which no row equals, so the result is
    // null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (zuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, zuid);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfInfoUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME");
      final int _cursorIndexOfCurrScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfAppLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS");
      final int _cursorIndexOfMfaWithBiometricConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED");
      final int _cursorIndexOfMfaSetupCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE");
      final int _cursorIndexOfProfileUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME");
      final int _cursorIndexOfLocationMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META");
      final UserTable _result;
      // Only the first row is read, and if several rows matched, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new UserTable();
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _result.a = null;
        } else {
          _result.a = _cursor.getString(_cursorIndexOfZuid);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.b = null;
        } else {
          _result.b = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _result.c = null;
        } else {
          _result.c = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.d = _cursor.getInt(_cursorIndexOfOneAuthLoggedIn);
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _result.e = null;
        } else {
          _result.e = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.f = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        if (_cursor.isNull(_cursorIndexOfInfoUpdatedTime)) {
          _result.g = null;
        } else {
          _result.g = _cursor.getString(_cursorIndexOfInfoUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfCurrScopes)) {
          _result.h = null;
        } else {
          _result.h = _cursor.getString(_cursorIndexOfCurrScopes);
        }
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _result.i = null;
        } else {
          _result.i = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        _result.j = _cursor.getInt(_cursorIndexOfSignedIn);
        _result.k = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
          _result.l = null;
        } else {
          _result.l = _cursor.getString(_cursorIndexOfAppLockStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMfaWithBiometricConfigured);
        _result.m = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted);
        _result.n = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _result.o = null;
        } else {
          _result.o = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.p = null;
        } else {
          _result.p = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.q = null;
        } else {
          _result.q = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.r = null;
        } else {
          _result.r = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _result.s = null;
        } else {
          _result.s = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfProfileUpdatedTime)) {
          _result.t = null;
        } else {
          _result.t = _cursor.getString(_cursorIndexOfProfileUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfLocationMeta)) {
          _result.u = null;
        } else {
          _result.u = _cursor.getString(_cursorIndexOfLocationMeta);
        }
      } else {
        // With no matching row the caller gets null, not an empty UserTable.
        _result = null;
      }
      // The finally block still closes the cursor and releases the query after this return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getUserByZuid but also requires SIGNED_IN to be 1. A row with STATUS 1 and
   * SIGNED_IN 0 gives null here while getUserByZuid still returns it.
   */
  @Override
  public final UserTable getSignedInUser(final String zuid) {
    final String _sql = "SELECT * FROM APPUSER WHERE ZUID = ? AND STATUS = 1 AND SIGNED_IN = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Callers pass a non-null zuid: it goes straight to bindString, without the NULL branch that
    // getUserByZuid has.
    _statement.bindString(1, zuid);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfInfoUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME");
      final int _cursorIndexOfCurrScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfAppLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS");
      final int _cursorIndexOfMfaWithBiometricConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED");
      final int _cursorIndexOfMfaSetupCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE");
      final int _cursorIndexOfProfileUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME");
      final int _cursorIndexOfLocationMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META");
      final UserTable _result;
      // Only the first matching row is mapped, and no match gives null.
      if (_cursor.moveToFirst()) {
        _result = new UserTable();
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _result.a = null;
        } else {
          _result.a = _cursor.getString(_cursorIndexOfZuid);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _result.b = null;
        } else {
          _result.b = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _result.c = null;
        } else {
          _result.c = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.d = _cursor.getInt(_cursorIndexOfOneAuthLoggedIn);
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _result.e = null;
        } else {
          _result.e = _cursor.getString(_cursorIndexOfLocation);
        }
        _result.f = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        if (_cursor.isNull(_cursorIndexOfInfoUpdatedTime)) {
          _result.g = null;
        } else {
          _result.g = _cursor.getString(_cursorIndexOfInfoUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfCurrScopes)) {
          _result.h = null;
        } else {
          _result.h = _cursor.getString(_cursorIndexOfCurrScopes);
        }
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _result.i = null;
        } else {
          _result.i = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        _result.j = _cursor.getInt(_cursorIndexOfSignedIn);
        _result.k = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
          _result.l = null;
        } else {
          _result.l = _cursor.getString(_cursorIndexOfAppLockStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMfaWithBiometricConfigured);
        _result.m = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted);
        _result.n = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _result.o = null;
        } else {
          _result.o = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.p = null;
        } else {
          _result.p = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _result.q = null;
        } else {
          _result.q = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _result.r = null;
        } else {
          _result.r = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _result.s = null;
        } else {
          _result.s = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfProfileUpdatedTime)) {
          _result.t = null;
        } else {
          _result.t = _cursor.getString(_cursorIndexOfProfileUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfLocationMeta)) {
          _result.u = null;
        } else {
          _result.u = _cursor.getString(_cursorIndexOfLocationMeta);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose ONEAUTHLOGGEDIN is 1 with no STATUS filter. Unlike getAll and
   * getOneAuthUsersExcept, it can include rows whose STATUS is not 1. No match gives an empty
   * list.
   */
  @Override
  public final ArrayList<UserTable> getOneAuthUsers() {
    final String _sql = "SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfInfoUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME");
      final int _cursorIndexOfCurrScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfAppLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS");
      final int _cursorIndexOfMfaWithBiometricConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED");
      final int _cursorIndexOfMfaSetupCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE");
      final int _cursorIndexOfProfileUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME");
      final int _cursorIndexOfLocationMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META");
      // The list is sized to the row count, and each row becomes one new UserTable in cursor
      // order.
      final ArrayList<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserTable _item;
        _item = new UserTable();
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _item.a = null;
        } else {
          _item.a = _cursor.getString(_cursorIndexOfZuid);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.b = null;
        } else {
          _item.b = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item.c = null;
        } else {
          _item.c = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.d = _cursor.getInt(_cursorIndexOfOneAuthLoggedIn);
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.e = null;
        } else {
          _item.e = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.f = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        if (_cursor.isNull(_cursorIndexOfInfoUpdatedTime)) {
          _item.g = null;
        } else {
          _item.g = _cursor.getString(_cursorIndexOfInfoUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfCurrScopes)) {
          _item.h = null;
        } else {
          _item.h = _cursor.getString(_cursorIndexOfCurrScopes);
        }
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _item.i = null;
        } else {
          _item.i = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        _item.j = _cursor.getInt(_cursorIndexOfSignedIn);
        _item.k = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
          _item.l = null;
        } else {
          _item.l = _cursor.getString(_cursorIndexOfAppLockStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMfaWithBiometricConfigured);
        _item.m = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted);
        _item.n = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _item.o = null;
        } else {
          _item.o = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.p = null;
        } else {
          _item.p = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.q = null;
        } else {
          _item.q = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.r = null;
        } else {
          _item.r = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item.s = null;
        } else {
          _item.s = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfProfileUpdatedTime)) {
          _item.t = null;
        } else {
          _item.t = _cursor.getString(_cursorIndexOfProfileUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfLocationMeta)) {
          _item.u = null;
        } else {
          _item.u = _cursor.getString(_cursorIndexOfLocationMeta);
        }
        _result.add(_item);
      }
      // The query has no ORDER BY, so the row order is whatever SQLite returns.
      return _result;
    } finally {
      // The cursor and the pooled query are released here on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose ONEAUTHLOGGEDIN is 1 and STATUS is 1 and whose ZUID is not in excludeZuids.
   * A null list throws NullPointerException at size() before any SQL runs.
   */
  @Override
  public final ArrayList<UserTable> getOneAuthUsersExcept(final ArrayList<String> excludeZuids) {
    // The SQL is built on each call, because the number of placeholders depends on the size of the
    // list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1 AND STATUS = 1 AND ZUID NOT IN (");
    final int _inputSize = excludeZuids.size();
    // Appends one ? per zuid, separated by commas, so three zuids give NOT IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") COLLATE NOCASE");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so the pooled query reserves one bind slot
    // per zuid.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding is 1-based: the first zuid goes to slot 1 and the last to slot _inputSize, in list
    // order.
    int _argIndex = 1;
    for (String _item : excludeZuids) {
      // A null element binds NULL. Under SQL's three-valued logic, ZUID NOT IN (..., NULL) is
      // never true, so any null in the list makes the result empty. A duplicate zuid just repeats
      // a slot and excludes the same row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotMainThread();
    // Binding is finished before the query runs, because the cursor reads the bound values when it
    // executes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfZuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
      final int _cursorIndexOfEnhancedVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION");
      final int _cursorIndexOfInfoUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME");
      final int _cursorIndexOfCurrScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL");
      final int _cursorIndexOfSignedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS");
      final int _cursorIndexOfAppLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS");
      final int _cursorIndexOfMfaWithBiometricConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED");
      final int _cursorIndexOfMfaSetupCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE");
      final int _cursorIndexOfProfileUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME");
      final int _cursorIndexOfLocationMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META");
      // Each remaining row is copied into a fresh UserTable. _item_1 is named that way because
      // _item is already taken by the loop variable above.
      final ArrayList<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserTable _item_1;
        _item_1 = new UserTable();
        if (_cursor.isNull(_cursorIndexOfZuid)) {
          _item_1.a = null;
        } else {
          _item_1.a = _cursor.getString(_cursorIndexOfZuid);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item_1.b = null;
        } else {
          _item_1.b = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item_1.c = null;
        } else {
          _item_1.c = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item_1.d = _cursor.getInt(_cursorIndexOfOneAuthLoggedIn);
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item_1.e = null;
        } else {
          _item_1.e = _cursor.getString(_cursorIndexOfLocation);
        }
        _item_1.f = _cursor.getInt(_cursorIndexOfEnhancedVersion);
        if (_cursor.isNull(_cursorIndexOfInfoUpdatedTime)) {
          _item_1.g = null;
        } else {
          _item_1.g = _cursor.getString(_cursorIndexOfInfoUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfCurrScopes)) {
          _item_1.h = null;
        } else {
          _item_1.h = _cursor.getString(_cursorIndexOfCurrScopes);
        }
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _item_1.i = null;
        } else {
          _item_1.i = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        _item_1.j = _cursor.getInt(_cursorIndexOfSignedIn);
        _item_1.k = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
          _item_1.l = null;
        } else {
          _item_1.l = _cursor.getString(_cursorIndexOfAppLockStatus);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMfaWithBiometricConfigured);
        _item_1.m = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted);
        _item_1.n = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _item_1.o = null;
        } else {
          _item_1.o = _cursor.getString(_cursorIndexOfLocale);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item_1.p = null;
        } else {
          _item_1.p = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item_1.q = null;
        } else {
          _item_1.q = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item_1.r = null;
        } else {
          _item_1.r = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _item_1.s = null;
        } else {
          _item_1.s = _cursor.getString(_cursorIndexOfTimeZone);
        }
        if (_cursor.isNull(_cursorIndexOfProfileUpdatedTime)) {
          _item_1.t = null;
        } else {
          _item_1.t = _cursor.getString(_cursorIndexOfProfileUpdatedTime);
        }
        if (_cursor.isNull(_cursorIndexOfLocationMeta)) {
          _item_1.u = null;
        } else {
          _item_1.u = _cursor.getString(_cursorIndexOfLocationMeta);
        }
        // Rows are added in cursor order, and the query sets no ORDER BY.
        _result.add(_item_1);
      }
      // An empty list, not null, means no row passed the three conditions.
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
