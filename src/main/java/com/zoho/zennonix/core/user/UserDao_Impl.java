/*
 * Maps ZennonixUserInfo objects to rows of the ZennonixUserInfo SQLite table and back,
 * implementing UserDao on top of a RoomDatabase. Writes go through three objects built once in the
 * constructor: an insert adapter, an update adapter keyed by rowId, and a shared statement that
 * clears isCurrent on every row. Each read binds its arguments, then runs on a coroutine through
 * CoroutinesRoom with a cancellation signal, and turns at most the first matching row into an
 * object. Each write runs in its own transaction. updateUserAndUpdateIsCurrent runs the
 * interface's default sequence inside one transaction, so all of its steps commit or roll back
 * together.
 */
package com.zoho.zennonix.core.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database every query, adapter and transaction in this class runs against; the adapters and
  // the shared statement are tied to it in the constructor.
  public final RoomDatabase __db;

  // Turns a ZennonixUserInfo into one INSERT row; insert() uses it to get back the new row id.
  public final EntityInsertionAdapter<ZennonixUserInfo> __insertionAdapterOfZennonixUserInfo;

  // Writes all nine columns of an existing row, matched by rowId; update() uses it.
  public final EntityDeletionOrUpdateAdapter<ZennonixUserInfo> __updateAdapterOfZennonixUserInfo;

  // One reusable statement for updateIsCurrentToFalse; it is acquired and released around each
  // use, so callers never hold it across calls.
  public final SharedSQLiteStatement __preparedStmtOfUpdateIsCurrentToFalse;

  // Builds the two entity adapters and the shared statement once, so each later call reuses their
  // compiled SQL rather than building it again.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZennonixUserInfo = new EntityInsertionAdapter<ZennonixUserInfo>(__db) {
      @Override
      public String createQuery() {
        // The fourth value is wrapped in nullif(?, 0), so an object whose rowId is still 0 is
        // stored with NULL in that column; if rowId is the table's integer primary key, SQLite
        // then picks a new key. OR ABORT makes a constraint conflict fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `ZennonixUserInfo` (`userId`,`appVersionId`,`isCurrent`,`rowId`,`zennonixUserId`,`orgId`,`zennonixOrgId`,`fromOldSDK`,`isCustomerTracked`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZennonixUserInfo value) {
        // Placeholder numbers follow the column list in the query above: 1 userId, 2 appVersionId,
        // 3 isCurrent, 4 rowId, 5 zennonixUserId, 6 orgId, 7 zennonixOrgId, 8 fromOldSDK, 9
        // isCustomerTracked. Null strings are bound as SQL NULL rather than passed to bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAppVersionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersionId());
        }
        final int _tmp;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read paths
        // below turn them back with != 0.
        _tmp = value.isCurrent() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // rowId is bound as is; the nullif in the SQL, not this code, turns 0 into NULL.
        stmt.bindLong(4, value.getRowId());
        if (value.getZennonixUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZennonixUserId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgId());
        }
        if (value.getZennonixOrgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZennonixOrgId());
        }
        final int _tmp_1;
        _tmp_1 = value.getFromOldSDK() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCustomerTracked() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    // Its bind fills the same nine SET values in the same order as the insert adapter, plus the
    // key for the WHERE clause.
    this.__updateAdapterOfZennonixUserInfo = new EntityDeletionOrUpdateAdapter<ZennonixUserInfo>(__db) {
      @Override
      public String createQuery() {
        // rowId appears in both the SET list and the WHERE clause. Both get the same value, so the
        // key is rewritten to itself. If no row has that rowId, nothing is changed and no error is
        // raised.
        return "UPDATE OR ABORT `ZennonixUserInfo` SET `userId` = ?,`appVersionId` = ?,`isCurrent` = ?,`rowId` = ?,`zennonixUserId` = ?,`orgId` = ?,`zennonixOrgId` = ?,`fromOldSDK` = ?,`isCustomerTracked` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZennonixUserInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getAppVersionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersionId());
        }
        final int _tmp;
        _tmp = value.isCurrent() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getRowId());
        if (value.getZennonixUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZennonixUserId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrgId());
        }
        if (value.getZennonixOrgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZennonixOrgId());
        }
        final int _tmp_1;
        _tmp_1 = value.getFromOldSDK() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isCustomerTracked() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // Placeholder 10 is the WHERE key; it takes the object's own rowId. An object that was
        // never loaded or inserted, with rowId 0, therefore matches no row.
        stmt.bindLong(10, value.getRowId());
      }
    };
    // Has no WHERE clause, so it sets isCurrent to 0 on every row in the table.
    this.__preparedStmtOfUpdateIsCurrentToFalse = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ZennonixUserInfo SET isCurrent = 0";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to a string or an integer; booleans
  // are handled inline as 0 and 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getCurrentUser(final Continuation<? super ZennonixUserInfo> $completion) {
    // Takes the first row flagged current. With no ORDER BY, if more than one row has isCurrent =
    // 1, which one comes back is not fixed by this query.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE isCurrent = 1 LIMIT 1";
    // The 0 is the number of bind arguments. The pooled query object is given back in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. The result, or null, reaches the
    // caller through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        // The cursor is read straight from the query with no copying step; the try/finally keeps
        // it and the statement from leaking if reading throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before reading any row. A missing column
          // throws here instead of reading a wrong index later.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final int _cursorIndexOfIsCustomerTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerTracked");
          final ZennonixUserInfo _result;
          // Only the first row is read; an empty result goes to the else branch and the method
          // returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            // Any nonzero value counts as true. For example, a stored 2 reads as true, and only 0
            // reads as false.
            _tmpIsCurrent = _tmp != 0;
            // Only userId, appVersionId and isCurrent go through the constructor; the other six
            // columns are set through setters right after.
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            final int _tmpRowId;
            // rowId is read with getInt, so it is held as a Java int.
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
            final boolean _tmpIsCustomerTracked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomerTracked);
            _tmpIsCustomerTracked = _tmp_2 != 0;
            _result.setCustomerTracked(_tmpIsCustomerTracked);
          } else {
            // An empty result is not an error; callers get null and must check for it.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, then the query is released back to the pool. This runs on
          // both the success and the exception paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserWithZennonixId(final String id,
      final Continuation<? super ZennonixUserInfo> $completion) {
    // Matches on zennonixUserId. Only the first matching row is returned, even if several share
    // the same value.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE zennonixUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since "= NULL" is never true in SQL, a null id finds no row
    // and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final int _cursorIndexOfIsCustomerTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerTracked");
          final ZennonixUserInfo _result;
          // The row is mapped the same way as in getCurrentUser: strings become null where the
          // column is NULL, and integer flags become true when nonzero.
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
            final boolean _tmpIsCustomerTracked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomerTracked);
            _tmpIsCustomerTracked = _tmp_2 != 0;
            _result.setCustomerTracked(_tmpIsCustomerTracked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserWithId(final String id, final String orgId,
      final Continuation<? super ZennonixUserInfo> $completion) {
    // Both userId and orgId must match. As in the other lookups, only the first matching row is
    // mapped.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE userId = ? and orgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null, it is bound as NULL and that condition can never be true, so the
    // result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The index is set again for the second placeholder, which holds orgId.
    _argIndex = 2;
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final int _cursorIndexOfIsCustomerTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerTracked");
          final ZennonixUserInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
            final boolean _tmpIsCustomerTracked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomerTracked);
            _tmpIsCustomerTracked = _tmp_2 != 0;
            _result.setCustomerTracked(_tmpIsCustomerTracked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUserWithRowId(final int rowId,
      final Continuation<? super ZennonixUserInfo> $completion) {
    // Looks up one row by rowId. 0 is never stored through insert() because of the nullif there,
    // so asking for rowId 0 finds nothing in rows written by this class.
    final String _sql = "SELECT * FROM ZennonixUserInfo WHERE rowId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding; no value can be lost.
    _statement.bindLong(_argIndex, rowId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ZennonixUserInfo>() {
      @Override
      public ZennonixUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfZennonixUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixUserId");
          final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
          final int _cursorIndexOfZennonixOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "zennonixOrgId");
          final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
          final int _cursorIndexOfIsCustomerTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerTracked");
          final ZennonixUserInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpAppVersionId;
            if (_cursor.isNull(_cursorIndexOfAppVersionId)) {
              _tmpAppVersionId = null;
            } else {
              _tmpAppVersionId = _cursor.getString(_cursorIndexOfAppVersionId);
            }
            final boolean _tmpIsCurrent;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
            _tmpIsCurrent = _tmp != 0;
            _result = new ZennonixUserInfo(_tmpUserId,_tmpAppVersionId,_tmpIsCurrent);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpZennonixUserId;
            if (_cursor.isNull(_cursorIndexOfZennonixUserId)) {
              _tmpZennonixUserId = null;
            } else {
              _tmpZennonixUserId = _cursor.getString(_cursorIndexOfZennonixUserId);
            }
            _result.setZennonixUserId(_tmpZennonixUserId);
            final String _tmpOrgId;
            if (_cursor.isNull(_cursorIndexOfOrgId)) {
              _tmpOrgId = null;
            } else {
              _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
            }
            _result.setOrgId(_tmpOrgId);
            final String _tmpZennonixOrgId;
            if (_cursor.isNull(_cursorIndexOfZennonixOrgId)) {
              _tmpZennonixOrgId = null;
            } else {
              _tmpZennonixOrgId = _cursor.getString(_cursorIndexOfZennonixOrgId);
            }
            _result.setZennonixOrgId(_tmpZennonixOrgId);
            final boolean _tmpFromOldSDK;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromOldSDK);
            _tmpFromOldSDK = _tmp_1 != 0;
            _result.setFromOldSDK(_tmpFromOldSDK);
            final boolean _tmpIsCustomerTracked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCustomerTracked);
            _tmpIsCustomerTracked = _tmp_2 != 0;
            _result.setCustomerTracked(_tmpIsCustomerTracked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ZennonixUserInfo userInfo, final Continuation<? super Long> $completion) {
    // true marks this as a write, so it runs on the database's transaction path. The new row id
    // comes back through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end. If the insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // The result is the row id of the new row. A conflict under INSERT OR ABORT throws
          // instead of returning a value.
          final Long _result = __insertionAdapterOfZennonixUserInfo.insertAndReturnId(userInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ZennonixUserInfo userInfo, final Continuation<? super Unit> $completion) {
    // Runs the update adapter inside its own write transaction and returns Unit, whether or not
    // any row matched.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, but that count is dropped here, so callers
          // cannot tell whether the rowId existed.
          __updateAdapterOfZennonixUserInfo.handle(userInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIsCurrentToFalse(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released only after
        // it ends, so it is not given back while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsCurrentToFalse.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is ignored; clearing a table that has no current row is still a
          // success.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, on both the success and the failure paths.
          __preparedStmtOfUpdateIsCurrentToFalse.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserAndUpdateIsCurrent(final ZennonixUserInfo userInfo,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends while the default sequence runs. Each nested call inside it reuses
    // this one transaction instead of committing on its own.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Passing UserDao_Impl.this makes the default method call back into this class's own query
      // and update methods, all within the surrounding transaction.
      return UserDao.DefaultImpls.updateUserAndUpdateIsCurrent(UserDao_Impl.this, userInfo, __cont);
    }, $completion);
  }
}
