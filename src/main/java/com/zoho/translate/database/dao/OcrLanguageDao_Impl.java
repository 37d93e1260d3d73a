/*
 * Implements the OcrLanguage data-access interface on a Room database, mapping OcrLanguage objects
 * to rows of the OcrLanguage table and back. The constructor builds insert, update and delete
 * adapters and two bulk-delete statements once, and the methods reuse them. The single-entity
 * writes suspend and each opens its own transaction, while the two bulk deletes block the calling
 * thread. Reads come in three forms: they suspend and return a snapshot, they block and return one
 * row, or they return a Flow that re-runs its query whenever the OcrLanguage table changes. Every
 * read finds columns by name and turns the three 0/1 flag columns back into booleans.
 */
package com.zoho.translate.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.translate.database.models.OcrLanguage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and set in the constructor, so the class keeps no state of its own beyond
 * the database and the reusable statement holders built from it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OcrLanguageDao_Impl implements OcrLanguageDao {
  // The database that every statement, transaction and cursor in this class runs against. The Flow
  // queries also depend on its invalidation tracking to learn when the OcrLanguage table changes.
  public final RoomDatabase __db;

  // Inserts with REPLACE conflict handling, so an entity whose _id already exists overwrites that
  // row instead of failing.
  public final EntityInsertionAdapter<OcrLanguage> __insertionAdapterOfOcrLanguage;

  // Deletes by primary key only; the entity's other fields play no part in choosing the row.
  public final EntityDeletionOrUpdateAdapter<OcrLanguage> __deletionAdapterOfOcrLanguage;

  // Rewrites every column of the row found by the entity's current _id; the ABORT conflict mode
  // makes a constraint violation throw.
  public final EntityDeletionOrUpdateAdapter<OcrLanguage> __updateAdapterOfOcrLanguage;

  // Shared statement holders like this one are acquired and released around each use, so the
  // compiled statement can be reused across calls.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllZlabsLanguage;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllOcrLanguage;

  public OcrLanguageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOcrLanguage = new EntityInsertionAdapter<OcrLanguage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nullif(?, 0) turns an _id of 0 into NULL. An entity created with _id 0 is therefore
        // stored with a NULL key, which lets the database assign one. An entity with _id 7 is
        // written as 7 and, through REPLACE, overwrites any existing row 7.
        return "INSERT OR REPLACE INTO `OcrLanguage` (`_id`,`languageName`,`languageCode`,`isZlabsLanguage`,`isMlKitLanguage`,`isPreferredLanguage`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OcrLanguage entity) {
        // Bind positions 1 to 6 follow the column order in the query above, so adding or
        // reordering a column means changing both places together.
        statement.bindLong(1, entity.get_id());
        // Null strings are bound with bindNull and not passed to bindString, which keeps SQL NULL
        // distinct from any string value.
        if (entity.getLanguageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageName());
        }
        if (entity.getLanguageCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLanguageCode());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The read paths decode any
        // nonzero value as true.
        _tmp = entity.isZlabsLanguage() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isMlKitLanguage() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isPreferredLanguage() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
      }
    };
    this.__deletionAdapterOfOcrLanguage = new EntityDeletionOrUpdateAdapter<OcrLanguage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If no row has this _id, the statement affects nothing and no error is raised.
        return "DELETE FROM `OcrLanguage` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OcrLanguage entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfOcrLanguage = new EntityDeletionOrUpdateAdapter<OcrLanguage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE placeholder and SET `_id` receive the same value. The key is therefore written
        // back unchanged, and the entity must already carry the _id of an existing row for
        // anything to be updated.
        return "UPDATE OR ABORT `OcrLanguage` SET `_id` = ?,`languageName` = ?,`languageCode` = ?,`isZlabsLanguage` = ?,`isMlKitLanguage` = ?,`isPreferredLanguage` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OcrLanguage entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getLanguageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageName());
        }
        if (entity.getLanguageCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLanguageCode());
        }
        final int _tmp;
        _tmp = entity.isZlabsLanguage() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isMlKitLanguage() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isPreferredLanguage() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // Slot 7 fills the WHERE clause; with _id 0 the update matches no row and changes nothing.
        statement.bindLong(7, entity.get_id());
      }
    };
    this.__preparedStmtOfDeleteAllZlabsLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows whose isZlabsLanguage is 0 are left in place; only those stored with 1 are removed.
        final String _query = "Delete from OcrLanguage where isZlabsLanguage = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOcrLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is removed regardless of its flags.
        final String _query = "Delete from OcrLanguage";
        return _query;
      }
    };
  }

  @Override
  public Object insertOcrLanguage(final OcrLanguage ocrLanguage, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction dispatcher, so the work
    // leaves the caller's thread and the call suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order begin, write, mark successful, end is required. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOcrLanguage.insert(ocrLanguage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOcrLanguage(final OcrLanguage ocrLanguage,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count returned by handle is discarded, so deleting an absent entity
          // completes normally.
          __deletionAdapterOfOcrLanguage.handle(ocrLanguage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateOcrLanguage(final OcrLanguage ocrLanguage,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, an entity whose _id matches no row returns normally with nothing
          // changed.
          __updateAdapterOfOcrLanguage.handle(ocrLanguage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAllZlabsLanguage() {
    // This is a blocking call that runs on the caller's thread. Room rejects it if the thread is
    // inside a suspending transaction, and beginTransaction rejects the main thread unless the
    // database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to its holder even when the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZlabsLanguage.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is not used; an empty table or no flagged rows simply deletes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllZlabsLanguage.release(_stmt);
    }
  }

  @Override
  public void deleteAllOcrLanguage() {
    // Same acquire, transaction and release sequence as deleteAllZlabsLanguage, applied to the
    // whole table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOcrLanguage.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOcrLanguage.release(_stmt);
    }
  }

  @Override
  public Object getAllOcrLanguages(final Continuation<? super List<OcrLanguage>> $completion) {
    // Rows are sorted by languageName ascending. SQLite sorts NULL before any text, so rows with a
    // null name come first.
    final String _sql = "Select * from OcrLanguage ORDER BY languageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets cancelling the calling coroutine abort a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction wraps this read; it runs on Room's query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OcrLanguage>>() {
      @Override
      @Nullable
      public List<OcrLanguage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and not by position. getColumnIndexOrThrow throws if the
          // table lacks a column, for example after a schema change that this mapping does not
          // reflect.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsMlKitLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMlKitLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<OcrLanguage> _result = new ArrayList<OcrLanguage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OcrLanguage _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguageName;
            // A null check comes before getString so a NULL column becomes a null field and not
            // some default text.
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final boolean _tmpIsZlabsLanguage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsZlabsLanguage);
            // Any nonzero stored value reads as true; for example, 2 decodes to true, and only 0
            // decodes to false.
            _tmpIsZlabsLanguage = _tmp != 0;
            final boolean _tmpIsMlKitLanguage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMlKitLanguage);
            _tmpIsMlKitLanguage = _tmp_1 != 0;
            final boolean _tmpIsPreferredLanguage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreferredLanguage);
            _tmpIsPreferredLanguage = _tmp_2 != 0;
            _item = new OcrLanguage(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsZlabsLanguage,_tmpIsMlKitLanguage,_tmpIsPreferredLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are both released here because this snapshot query runs
          // only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOcrLanguageByCode(final String languageCode,
      final Continuation<? super OcrLanguage> $completion) {
    // Equality match on languageCode. A null argument is bound as NULL, and in SQL `languageCode =
    // NULL` is never true. A null code therefore always yields a null result, even if rows with a
    // NULL code exist.
    final String _sql = "Select * from OcrLanguage where languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OcrLanguage>() {
      @Override
      @Nullable
      public OcrLanguage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsMlKitLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMlKitLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final OcrLanguage _result;
          // Only the first row is read. With no ORDER BY, if several rows share a code, which one
          // is returned depends on SQLite's scan order.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguageName;
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final boolean _tmpIsZlabsLanguage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsZlabsLanguage);
            _tmpIsZlabsLanguage = _tmp != 0;
            final boolean _tmpIsMlKitLanguage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMlKitLanguage);
            _tmpIsMlKitLanguage = _tmp_1 != 0;
            final boolean _tmpIsPreferredLanguage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreferredLanguage);
            _tmpIsPreferredLanguage = _tmp_2 != 0;
            _result = new OcrLanguage(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsZlabsLanguage,_tmpIsMlKitLanguage,_tmpIsPreferredLanguage);
          } else {
            // When no row matches, the suspended call returns null and does not throw.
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
  public OcrLanguage getLanguageWithSimilarName(final String langName) {
    // The argument is wrapped in % on both sides, so this is a substring match. SQLite LIKE
    // ignores case for ASCII letters, so "eng" matches "English". Any % or _ inside langName also
    // acts as a wildcard.
    final String _sql = "Select * from OcrLanguage where languageName like '%' || ? || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, langName);
    // Unlike the suspending reads, this query runs on the calling thread and returns its result
    // directly.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
      final int _cursorIndexOfIsMlKitLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMlKitLanguage");
      final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
      final OcrLanguage _result;
      // Only the first matching row is mapped. With no ORDER BY, if "an" matches both "Japanese"
      // and "German", the one returned is whichever SQLite yields first.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        final String _tmpLanguageCode;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguageCode = null;
        } else {
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final boolean _tmpIsZlabsLanguage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsZlabsLanguage);
        _tmpIsZlabsLanguage = _tmp != 0;
        final boolean _tmpIsMlKitLanguage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsMlKitLanguage);
        _tmpIsMlKitLanguage = _tmp_1 != 0;
        final boolean _tmpIsPreferredLanguage;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreferredLanguage);
        _tmpIsPreferredLanguage = _tmp_2 != 0;
        _result = new OcrLanguage(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsZlabsLanguage,_tmpIsMlKitLanguage,_tmpIsPreferredLanguage);
      } else {
        // A name with no substring match gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<OcrLanguage>> getAllOcrLanguagesInFlow() {
    // Same query as getAllOcrLanguages, but returned as a stream that keeps re-running instead of
    // a single snapshot.
    final String _sql = "Select * from OcrLanguage ORDER BY languageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table to watch. Any write to OcrLanguage re-runs the
    // callable and emits a fresh list, including the bulk deletes and the single-entity writes
    // above.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OcrLanguage"}, new Callable<List<OcrLanguage>>() {
      @Override
      @Nullable
      public List<OcrLanguage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsMlKitLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMlKitLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final List<OcrLanguage> _result = new ArrayList<OcrLanguage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OcrLanguage _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguageName;
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final boolean _tmpIsZlabsLanguage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsZlabsLanguage);
            _tmpIsZlabsLanguage = _tmp != 0;
            final boolean _tmpIsMlKitLanguage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMlKitLanguage);
            _tmpIsMlKitLanguage = _tmp_1 != 0;
            final boolean _tmpIsPreferredLanguage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreferredLanguage);
            _tmpIsPreferredLanguage = _tmp_2 != 0;
            _item = new OcrLanguage(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsZlabsLanguage,_tmpIsMlKitLanguage,_tmpIsPreferredLanguage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay usable because the
          // same Callable runs again on every table change.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable is finalized by the garbage collector,
      // that is, after nothing holds the flow any longer.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<OcrLanguage> getLanguageByCodeAsFlow(final String languageCode) {
    // Same lookup as getOcrLanguageByCode, with the same null behaviour, but as a stream.
    // Invalidation is tracked per table, so writes to unrelated rows also re-run the query.
    final String _sql = "Select * from OcrLanguage where languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OcrLanguage"}, new Callable<OcrLanguage>() {
      @Override
      @Nullable
      public OcrLanguage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsMlKitLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMlKitLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final OcrLanguage _result;
          // Each run emits the first matching row, or null while no row has this code. A row
          // inserted later with the code will then appear in a later emission.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguageName;
            if (_cursor.isNull(_cursorIndexOfLanguageName)) {
              _tmpLanguageName = null;
            } else {
              _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
            }
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final boolean _tmpIsZlabsLanguage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsZlabsLanguage);
            _tmpIsZlabsLanguage = _tmp != 0;
            final boolean _tmpIsMlKitLanguage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsMlKitLanguage);
            _tmpIsMlKitLanguage = _tmp_1 != 0;
            final boolean _tmpIsPreferredLanguage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreferredLanguage);
            _tmpIsPreferredLanguage = _tmp_2 != 0;
            _result = new OcrLanguage(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsZlabsLanguage,_tmpIsMlKitLanguage,_tmpIsPreferredLanguage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // As in getAllOcrLanguagesInFlow, the cursor is closed per run and the statement is kept
          // for the next one.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because every column maps directly to a long, a string or a 0/1 integer, so
  // no type converter classes are involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
