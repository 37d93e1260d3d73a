/*
 * Stores translation history in a Room database and reads it back. TranslationDetails objects
 * become rows of the TranslationDetails table and back, and each row read for TranslatedData is
 * paired with the Language rows for its source and target codes. Writes use the insertion,
 * deletion and update adapters or shared prepared statements, each inside a database transaction;
 * all but one are suspend calls through CoroutinesRoom. Reads come as suspend lists, Flows or
 * LiveData that re-run when watched tables change, and two methods block the calling thread. Every
 * read that returns TranslatedData works in the same order: collect language codes in one cursor
 * pass, load the matching Language rows in bulk with the shared relation helper, rewind, then
 * build the objects in a second pass. One ListConverter instance turns the three list columns into
 * strings and back for every write and read.
 */
package com.zoho.translate.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.ListConverter;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database handle, one adapter for each kind of entity write and one shared statement
 * for each fixed SQL write. All of them are built once in the constructor and reused by every
 * call, so their lifetime matches this object's.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationDetailsDao_Impl implements TranslationDetailsDao {
  // Database that every statement, transaction, cursor and observer in this class runs against;
  // the adapters and shared statements are bound to this same instance in the constructor.
  public final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE, so inserting an object whose key already exists
  // replaces that row instead of failing with a constraint error.
  public final EntityInsertionAdapter<TranslationDetails> __insertionAdapterOfTranslationDetails;

  // Deletes by primary key only; every other field of the object passed in is ignored.
  public final EntityDeletionOrUpdateAdapter<TranslationDetails> __deletionAdapterOfTranslationDetails;

  // Rewrites all fifteen columns of the row whose _id matches the object's id; UPDATE OR ABORT
  // makes a constraint violation fail the statement rather than skip it.
  public final EntityDeletionOrUpdateAdapter<TranslationDetails> __updateAdapterOfTranslationDetails;

  // Reusable DELETE-by-id statement. Each call acquires it, binds the id, runs it and releases it
  // in finally so the next call can take it again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteTranslationDetailsWithId;

  // Shared statement that copies two given strings into rows that have conversation lists but no
  // plain texts.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSourceAndTranslatedTextFromConvoText;

  // Shared statement that removes only the rows carrying a remote id.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslationsWithRemoteId;

  // Shared statement that empties the whole table; it takes no parameters.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllTranslations;

  // Shared statement that writes a remote id onto the rows matched by localVersion.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTranslationDetailsWithLocalVersion;

  // Single converter used both when the adapters bind list fields and when every read parses list
  // columns, so writes and reads share one string format.
  public final ListConverter __listConverter = new ListConverter();

  // Stores the database and builds every adapter and shared statement. No SQL runs here; each
  // statement is compiled the first time it is acquired or used.
  public TranslationDetailsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter pairs a fixed INSERT text with a bind method; the library compiles the
    // text once and rebinds it for each object written.
    this.__insertionAdapterOfTranslationDetails = new EntityInsertionAdapter<TranslationDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the parameter numbers used in bind below, from 1 for _id to 15
        // for conversationDetails. nullif(?, 0) turns an id of 0 into NULL, so a new object with
        // id 0 is stored without an explicit key and SQLite supplies one when _id is the integer
        // primary key. A non-zero id targets that exact row and, with OR REPLACE, overwrites it.
        return "INSERT OR REPLACE INTO `TranslationDetails` (`_id`,`sourceText`,`translatedText`,`sourceLanguageCode`,`targetLanguageCode`,`imagePath`,`mimeType`,`localVersion`,`remoteTranslationId`,`removed`,`sourceConvoText`,`translatedConvoText`,`targetIndexList`,`translatedType`,`conversationDetails`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 15 in the column order of the INSERT text above; changing either
      // side alone would put values in the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TranslationDetails entity) {
        // _id is bound as a plain long; the SQL itself maps 0 to NULL.
        statement.bindLong(1, entity.get_id());
        // Each nullable text field binds SQL NULL when absent, because a null value cannot be
        // passed through bindString.
        if (entity.getSourceText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSourceText());
        }
        if (entity.getTranslatedText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTranslatedText());
        }
        if (entity.getSourceLanguageCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSourceLanguageCode());
        }
        if (entity.getTargetLanguageCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTargetLanguageCode());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImagePath());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMimeType());
        }
        // localVersion is a boxed Long, so it can be stored as NULL. It is the column that every
        // ordered history read sorts by.
        if (entity.getLocalVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLocalVersion());
        }
        if (entity.getRemoteTranslationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoteTranslationId());
        }
        // The boolean removed is stored as 1 or 0. Reads compare it against zero, and the
        // pending-delete query matches it with removed = 1.
        final int _tmp = entity.getRemoved() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // List fields go through the shared converter first, and the null check is on the
        // converter's output rather than on the list itself; whatever string comes back is stored,
        // and a null result becomes SQL NULL.
        final String _tmp_1 = __listConverter.listToJson(entity.getSourceConvoText());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __listConverter.listToJson(entity.getTranslatedConvoText());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // targetIndexList holds integers. It is written with the same listToJson call as the
        // string lists and read back with toListInt.
        final String _tmp_3 = __listConverter.listToJson(entity.getTargetIndexList());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getTranslatedType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTranslatedType());
        }
        // conversationDetails is kept as plain text; the conversation search matches it with LIKE.
        if (entity.getConversationDetails() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getConversationDetails());
        }
      }
    };
    // Deletion adapter for whole objects; it binds only the id.
    this.__deletionAdapterOfTranslationDetails = new EntityDeletionOrUpdateAdapter<TranslationDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the key matters here. An object whose id has no row deletes nothing, and no error
        // is raised.
        return "DELETE FROM `TranslationDetails` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TranslationDetails entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    // Update adapter with sixteen parameters: fifteen new column values plus the key for the WHERE
    // clause.
    this.__updateAdapterOfTranslationDetails = new EntityDeletionOrUpdateAdapter<TranslationDetails>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 16 is the WHERE key, and parameter 1 sets _id to that same value, so this
        // adapter never changes a row's key.
        return "UPDATE OR ABORT `TranslationDetails` SET `_id` = ?,`sourceText` = ?,`translatedText` = ?,`sourceLanguageCode` = ?,`targetLanguageCode` = ?,`imagePath` = ?,`mimeType` = ?,`localVersion` = ?,`remoteTranslationId` = ?,`removed` = ?,`sourceConvoText` = ?,`translatedConvoText` = ?,`targetIndexList` = ?,`translatedType` = ?,`conversationDetails` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TranslationDetails entity) {
        // Binding order 1 to 15 matches the insert adapter, so both write identical column values
        // for the same object.
        statement.bindLong(1, entity.get_id());
        if (entity.getSourceText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSourceText());
        }
        if (entity.getTranslatedText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTranslatedText());
        }
        if (entity.getSourceLanguageCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSourceLanguageCode());
        }
        if (entity.getTargetLanguageCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTargetLanguageCode());
        }
        if (entity.getImagePath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImagePath());
        }
        if (entity.getMimeType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMimeType());
        }
        if (entity.getLocalVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getLocalVersion());
        }
        if (entity.getRemoteTranslationId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRemoteTranslationId());
        }
        final int _tmp = entity.getRemoved() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final String _tmp_1 = __listConverter.listToJson(entity.getSourceConvoText());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __listConverter.listToJson(entity.getTranslatedConvoText());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __listConverter.listToJson(entity.getTargetIndexList());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getTranslatedType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTranslatedType());
        }
        if (entity.getConversationDetails() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getConversationDetails());
        }
        // The WHERE key comes from the same get_id() as parameter 1; an object whose id has no row
        // updates nothing.
        statement.bindLong(16, entity.get_id());
      }
    };
    // Statement behind deleteTranslationDetailsWithId; its one parameter is the _id to delete.
    this.__preparedStmtOfDeleteTranslationDetailsWithId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from TranslationDetails where _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSourceAndTranslatedTextFromConvoText = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fills plain texts only in rows that have both conversation lists and neither plain text,
        // and every such row receives the same two strings. Rows that already hold a plain text
        // are never touched, so a second run with any values changes nothing, because the first
        // run left no row with both texts NULL.
        final String _query = "UPDATE TranslationDetails SET sourceText = ?, translatedText = ? WHERE sourceText IS NULL AND translatedText IS NULL AND sourceConvoText IS NOT NULL AND translatedConvoText IS NOT NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTranslationsWithRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows whose remoteTranslationId is NULL survive; only rows holding some remote id are
        // removed.
        final String _query = "Delete from TranslationDetails where remoteTranslationId is not null";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTranslations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every TranslationDetails row is removed; the Language table is
        // untouched.
        final String _query = "Delete from TranslationDetails";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTranslationDetailsWithLocalVersion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is the remote id and parameter 2 the localVersion to match. Every row with
        // that localVersion gets the id, and when none matches the statement does nothing and
        // reports no error.
        final String _query = "UPDATE TranslationDetails SET remoteTranslationId = ? WHERE localVersion = ?";
        return _query;
      }
    };
  }

  // Suspends while the insert runs through CoroutinesRoom and resumes with the row id returned by
  // insertAndReturnId. Because of OR REPLACE, an object whose id already exists replaces that row
  // instead of raising a conflict.
  @Override
  public Object insertTranslationDetails(final TranslationDetails translationDetails,
      final Continuation<? super Long> continuation) {
    // The true flag marks the work as a transaction, so the library runs the callable on its
    // transaction executor rather than its query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The explicit transaction means an exception from the adapter skips
        // setTransactionSuccessful, and endTransaction in finally then rolls the write back.
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the id of the written row as a Long, which becomes the suspend
          // call's result.
          final Long _result = __insertionAdapterOfTranslationDetails.insertAndReturnId(translationDetails);
          // Success is marked only after the insert returns; the return inside try still passes
          // through finally, where endTransaction commits.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends while the row with the object's _id is deleted inside a transaction. The result is
  // Unit, so callers cannot tell whether a row was actually removed.
  @Override
  public Object deleteTranslationDetails(final TranslationDetails translationDetails,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id and runs the DELETE; the count of affected rows it returns is
          // discarded here.
          __deletionAdapterOfTranslationDetails.handle(translationDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends while the row with the object's _id is fully overwritten. All columns are bound, so
  // fields left null in the object become NULL in the row.
  @Override
  public Object updateTranslationDetails(final TranslationDetails translationDetails,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE keyed by the object's id; its affected-row count is not passed
          // back to the caller.
          __updateAdapterOfTranslationDetails.handle(translationDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same effect as deleteTranslationDetails, but keyed by a raw id, so the caller needs no loaded
  // object.
  @Override
  public Object deleteTranslationDetailsWithId(final long id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. The outer
        // finally returns it even when the delete or the transaction fails, so the next call can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTranslationDetailsWithId.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows were deleted, zero or more; the count is
            // ignored and Unit is returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTranslationDetailsWithId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs on the caller's thread, not through a coroutine, and fills plain source and translated
  // text into rows that hold only conversation lists.
  @Override
  public void updateSourceAndTranslatedTextFromConvoText(final String sourceText,
      final String translatedText) {
    // Throws if this thread is inside a suspending transaction's context, where blocking database
    // access from another context is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSourceAndTranslatedTextFromConvoText.acquire();
    int _argIndex = 1;
    // Both values go through bindString with no null branch, so both arguments must be non-null.
    _stmt.bindString(_argIndex, sourceText);
    _argIndex = 2;
    _stmt.bindString(_argIndex, translatedText);
    try {
      // An explicit transaction wraps the single UPDATE, so either all matching rows change
      // together or, on failure, none do.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so a failure in the update still returns the shared
      // statement.
      __preparedStmtOfUpdateSourceAndTranslatedTextFromConvoText.release(_stmt);
    }
  }

  // Suspends while every row that has a remote id is deleted in one transaction; rows never given
  // a remote id remain.
  @Override
  public Object deleteAllTranslationsWithRemoteId(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no parameters to bind, so the statement is executed as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslationsWithRemoteId.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTranslationsWithRemoteId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspends while the whole table is cleared in one statement and one transaction. Observers of
  // the table, such as the Flows below, re-run afterwards and then emit empty lists.
  @Override
  public Object deleteAllTranslations(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTranslations.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row in one statement; the count of removed rows is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTranslations.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspends while remoteTranslationId is set on every row whose localVersion equals the given
  // value. Example: localVersion 42 and id r1 update every row with localVersion 42 to remote id
  // r1, and getUnSavedTranslation then no longer returns those rows.
  @Override
  public Object updateTranslationDetailsWithLocalVersion(final long localVersion,
      final String remoteTranslationId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired per call and rebound each time, so no value from an
        // earlier call carries over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTranslationDetailsWithLocalVersion.acquire();
        int _argIndex = 1;
        // Binding follows the placeholder order in the SQL, remote id first, even though
        // localVersion is the first method parameter.
        _stmt.bindString(_argIndex, remoteTranslationId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, localVersion);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTranslationDetailsWithLocalVersion.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds the SQL at call time because the IN lists grow with languageList. The same list feeds
  // both the source and the target filter, and the search text feeds both LIKE clauses.
  @Override
  public Flow<List<TranslatedData>> getFlowTranslatedRecordForSearchWithFilters(
      final String searchText, final List<String> languageList) {
    // Example: languageList [en, fr] produces "... (sourceLanguageCode IN (?,?) or
    // targetLanguageCode IN (?,?)) AND (sourceText like ? or translatedText like ?) AND ... ORDER
    // BY localVersion DESC".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from TranslationDetails where (sourceLanguageCode IN (");
    final int _inputSize = languageList.size();
    // An empty languageList produces IN () for both filters, which SQLite treats as never true, so
    // the language condition fails for every row and the Flow emits empty lists.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or targetLanguageCode IN (");
    final int _inputSize_1 = languageList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")) AND (sourceText like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" or translatedText like ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC");
    final String _sql = _stringBuilder.toString();
    // Parameter count is two LIKE values plus one slot per list entry for each IN list; for two
    // languages that is 2 + 2 + 2 = 6.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Positions 1 to n take the list for the source filter; with [en, fr], en goes to 1 and fr to
    // 2.
    int _argIndex = 1;
    for (String _item : languageList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The target filter starts at n + 1, so with two languages it fills positions 3 and 4.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : languageList) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // The search text takes the last two positions, 5 and 6 in the two-language case. It is bound
    // as given, so wildcards such as % must already be in searchText; SQLite's LIKE ignores case
    // for ASCII letters.
    _argIndex = 1 + _inputSize + _inputSize_1;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 2 + _inputSize + _inputSize_1;
    _statement.bindString(_argIndex, searchText);
    // The Flow re-runs the query whenever Language or TranslationDetails changes, so an edit to a
    // language row also refreshes these results. The query is built and bound once, outside the
    // callable, and reused for every emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Language","TranslationDetails"}, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // The true flag lets the library copy the rows into an in-memory cursor; this cursor is
        // read twice, once for keys and once for objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name once per run; a missing column throws instead of
          // silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          // Two maps keyed by language code, one for source and one for target. Codes are first
          // entered with null values, which the relation helper later replaces with Language
          // objects.
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          // The first pass only collects distinct codes. A map key is stored once, so ten rows
          // that all use en lead to a single lookup for en.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            // Only non-null codes become keys; a row with a NULL source code adds nothing here and
            // later gets a null source Language.
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewinds before the second pass; without it the next moveToNext would find no row, and
          // every emission would be an empty list.
          _cursor.moveToPosition(-1);
          // Each map is filled by one bulk query on the Language table; codes with no Language row
          // stay mapped to null.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          // Target codes get their own lookup even when they also appear as source codes, so a
          // code used on both sides is queried once for each map.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // getCount presizes the result list to the number of rows found.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item_2;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            // Second pass: each row becomes a TranslationDetails. Nullable columns are checked
            // with isNull first, so absent values come out as null rather than as a default such
            // as 0 or an empty string.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            // localVersion is read into a boxed Long, so a NULL column stays null instead of
            // turning into 0.
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            // removed is read as an int, and any non-zero value counts as true.
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            // The converter receives the raw column string or null; what it returns for null is
            // decided by ListConverter.
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            // targetIndexList comes back through toListInt, the integer counterpart of the
            // string-list reader.
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            // The constructor receives the fifteen values in table column order, so its parameter
            // order must stay aligned with this call.
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            // Source and target Language objects are looked up by the row's codes. A null code, or
            // a code with no Language row, gives a null Language in the TranslatedData.
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Each item pairs the row with its two Language objects, and items keep the order the
            // SQL returned them in.
            _item_2 = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item_2);
          }
          // Each run builds a fresh list, which the Flow then emits to its collectors.
          return _result;
        } finally {
          // The cursor is closed after every run, but the bound query stays open for the next
          // emission.
          _cursor.close();
        }
      }

      // The Flow reuses one bound query for every emission, so the query is returned to the
      // library's pool only when this callable object is finalized, not after a run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits filtered history without search text. The statement has only the two IN lists, so its
  // parameter count is twice the list size.
  @Override
  public Flow<List<TranslatedData>> getFlowTranslatedRecordsForFilters(
      final List<String> languageList) {
    // Same two-list builder as the search variant but with no LIKE parameters, so the tail of the
    // SQL holds only fixed conditions.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from TranslationDetails where sourceLanguageCode IN (");
    final int _inputSize = languageList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or targetLanguageCode IN (");
    final int _inputSize_1 = languageList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC");
    final String _sql = _stringBuilder.toString();
    // Example: three languages give 0 + 3 + 3 = 6 parameters, positions 1 to 3 for the source list
    // and 4 to 6 for the target list.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binds the source IN list first, in the list's iteration order.
    int _argIndex = 1;
    for (String _item : languageList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Moves to the first slot of the target IN list; with three languages that is position 4.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : languageList) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // Watches both tables like the search Flow, so language edits also trigger a new emission with
    // fresh Language objects.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Language","TranslationDetails"}, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // Read twice below, so the copy allowed by the true flag keeps the second pass from
        // needing a new query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          // One map per side, so a row's source and target Language are resolved independently.
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          // Key pass over the whole result before any object is built.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Back to before the first row so the build loop below starts at row one.
          _cursor.moveToPosition(-1);
          // Fills the source map with one Language query, or several when the key count exceeds
          // the bind limit.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // Presized to the row count; the list holds exactly one item per row.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item_2;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            // Builds the entity from the fifteen column values read above, in table column order.
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            // A source code that is present but missing from Language gives a null source, since
            // its map value was never replaced.
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // The row and both resolved languages are wrapped together in TranslatedData.
            _item_2 = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query only when this callable is finalized, since each re-run of the
      // Flow needs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend form of the filter Flow. It uses the same SQL and binding but returns a
  // single list and releases the query after that run.
  @Override
  public Object getTranslatedRecordsForFilters(final List<String> languageList,
      final Continuation<? super List<TranslatedData>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from TranslationDetails where sourceLanguageCode IN (");
    // Both IN lists use the size of the same languageList, so they always have equal length.
    final int _inputSize = languageList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") or targetLanguageCode IN (");
    final int _inputSize_1 = languageList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // acquire takes a query object sized for the parameter count. Here it is released in finally
    // after its single run, unlike in the Flow forms.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : languageList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (String _item_1 : languageList) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The in-transaction flag is false, so the main query and the later Language lookups run as
    // separate statements rather than inside one transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // Copy permitted because the cursor is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          // Separate maps for source and target codes, filled with keys only in the first pass.
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewind so the build loop starts from the first row again.
          _cursor.moveToPosition(-1);
          // Language lookups for source codes happen between the two passes, before any
          // TranslatedData exists.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item_2;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            // Entity built from this row's columns, in table column order.
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Missing Language rows surface here as null source or target.
            _item_2 = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item_2);
          }
          // The single list becomes the suspend call's result.
          return _result;
        } finally {
          // Closing the cursor and releasing the query both happen in finally, so an exception
          // while building objects still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Search that can also match on a language name, through a LEFT JOIN on either the source or the
  // target code.
  @Override
  public Flow<List<TranslatedData>> getFlowTranslatedRecordAndLanguageForSearch(
      final String searchText) {
    // The join can pair one translation with two Language rows, one for each code, and DISTINCT
    // over TranslationDetails.* keeps a single copy because both copies carry identical columns.
    // Example: an en to fr row joins both en and fr yet is returned once. LEFT JOIN keeps rows
    // whose codes have no Language row, with the Language columns NULL.
    final String _sql = "SELECT DISTINCT TranslationDetails.*  FROM TranslationDetails LEFT JOIN Language ON TranslationDetails.targetLanguageCode = Language.languageCode OR TranslationDetails.sourceLanguageCode = Language.languageCode WHERE Language.languageName LIKE ? or TranslationDetails.sourceText LIKE ? or TranslationDetails.translatedText LIKE ? AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC";
    // All three placeholders receive the same searchText: one for the language name and two for
    // the texts.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchText);
    // Watches Language as well as TranslationDetails, which matters here because the SQL itself
    // filters on Language.languageName.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Language","TranslationDetails"}, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // Copy allowed for the two-pass walk below.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are looked up by name in the DISTINCT TranslationDetails.* result, which holds
          // only TranslationDetails columns, so no Language column name collides with them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          // The joined Language columns are not read; source and target Language objects come from
          // separate lookups into these maps.
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewind after the key pass so every matched row is built.
          _cursor.moveToPosition(-1);
          // Looks up the source languages with a fresh query rather than reusing the rows from the
          // join.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // One TranslatedData per distinct row returned by the query.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Source and target come from the maps, independent of which Language row the join
            // matched.
            _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the bound query once this Flow's callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Text-only search Flow: the same searchText fills both LIKE placeholders, and no language
  // filter is applied.
  @Override
  public Flow<List<TranslatedData>> getFlowTranslatedRecordForSearch(final String searchText) {
    // searchText is bound unchanged into both LIKE placeholders, so any % wildcards must come from
    // the caller.
    final String _sql = "Select * from TranslationDetails where sourceText like ? or translatedText like ? AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchText);
    // Although the SQL reads only TranslationDetails, the Flow also watches Language, because each
    // emitted item embeds Language objects.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Language","TranslationDetails"}, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // Query result may be copied to memory because it is walked twice.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          // Code maps filled with keys in the first pass and with values by the relation helper.
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewind before building objects.
          _cursor.moveToPosition(-1);
          // Source-side Language lookup for every distinct source code collected above.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // Sized to the number of rows matched by the search.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            // Entity built from the matched row's columns.
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Wraps the row with its resolved languages.
            _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Bound query released only at finalization, since the Flow re-runs it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row that has a translated text, newest localVersion first, and takes no
  // parameters; rows with NULL translatedText, such as rows still waiting for
  // updateSourceAndTranslatedTextFromConvoText, are left out.
  @Override
  public Flow<List<TranslatedData>> getFlowTranslatedRecords() {
    // Unlike the search queries, this one does not test sourceText, so a row with translated text
    // but no source text is still included.
    final String _sql = "Select * from TranslationDetails where translatedText IS NOT NULL ORDER BY localVersion DESC";
    // Zero parameters, so nothing is bound; the query is still released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits on any change to either watched table, including the removed flag changing, because
    // removed is not part of this filter.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Language","TranslationDetails"}, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // Two-pass walk ahead, so the result may be copied into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          // Maps start empty on every run, so Language changes since the last emission are picked
          // up.
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewind between the key pass and the build pass.
          _cursor.moveToPosition(-1);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // One item per row with non-null translated text.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            // A NULL localVersion stays null; such rows sort after all numbered ones because
            // SQLite orders NULL lowest, which puts it last under DESC.
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Item combines the row with its looked-up languages.
            _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound query to the pool once the Flow's callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of every row, including rows with null texts or removed = 1, ordered by
  // localVersion descending.
  @Override
  public Object getTranslatedRecords(
      final Continuation<? super List<TranslatedData>> continuation) {
    // NULL localVersion values come last under DESC, since SQLite sorts NULL lowest.
    final String _sql = "Select * from TranslationDetails ORDER BY localVersion DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation stop this full-table read partway.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain read, outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslatedData>>() {
      @Override
      @Nullable
      public List<TranslatedData> call() throws Exception {
        // Two-pass read of the whole table.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewind to read all rows again for building.
          _cursor.moveToPosition(-1);
          // Source-language lookup for every distinct source code in the table.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // Presized to the full row count of the table.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            // Built for every row, since this query has no filter.
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item);
          }
          // The whole table, paired with languages, is the call's result.
          return _result;
        } finally {
          // Cursor closed and query released together in finally, whether or not building
          // succeeded.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend one-shot twin of the language-name search Flow, with the same SQL and three identical
  // bindings.
  @Override
  public Object getTranslatedRecordAndLanguageForSearch(final String searchText,
      final Continuation<? super List<TranslatedData>> continuation) {
    // DISTINCT collapses the duplicate rows that the OR join can produce for one translation, as
    // in the Flow variant above.
    final String _sql = "SELECT DISTINCT TranslationDetails.*  FROM TranslationDetails LEFT JOIN Language ON TranslationDetails.targetLanguageCode = Language.languageCode OR TranslationDetails.sourceLanguageCode = Language.languageCode WHERE Language.languageName LIKE ? or TranslationDetails.sourceText LIKE ? or TranslationDetails.translatedText LIKE ? AND sourceText IS NOT NULL AND translatedText IS NOT NULL ORDER BY localVersion DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchText);
    _argIndex = 3;
    _statement.bindString(_argIndex, searchText);
    // Cancellation of the calling coroutine can interrupt this search query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslatedData>>() {
      @Override
      @Nullable
      public List<TranslatedData> call() throws Exception {
        // Two-pass walk over the distinct rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewind after collecting codes.
          _cursor.moveToPosition(-1);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // One item per distinct translation row found.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Languages come from the maps, not from the joined columns.
            _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Query released after its one run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads one entity by primary key without Language data, so it skips the relation maps and the
  // two-pass walk.
  @Override
  public Object getTranslationDetailForId(final long id,
      final Continuation<? super TranslationDetails> continuation) {
    // The same SQL text as the other id lookups, acquired as a separate query object for this
    // call.
    final String _sql = "Select * from TranslationDetails where _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TranslationDetails>() {
      @Override
      @NonNull
      public TranslationDetails call() throws Exception {
        // False: no copy is needed, since this cursor is read once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are still resolved by name even though only one row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final TranslationDetails _result;
          // moveToFirst returns false when no row has that id, and the method then resumes with
          // null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            // Entity built from the single row found.
            _result = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
          } else {
            // Null result when the id has no row.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released after the single lookup.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // LiveData form of the id lookup: it re-queries whenever TranslationDetails changes and holds
  // null while no row has that id. Only TranslationDetails is watched, which fits the absence of
  // Language data in the result.
  @Override
  public LiveData<TranslationDetails> getLiveTranslationDetailForId(final long id) {
    final String _sql = "Select * from TranslationDetails where _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false argument means each re-run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TranslationDetails"}, false, new Callable<TranslationDetails>() {
      @Override
      @Nullable
      public TranslationDetails call() throws Exception {
        // Single pass over at most the first row, so no copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final TranslationDetails _result;
          // Only the first row is read; a deleted row makes the next value null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _result = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
          } else {
            // Emitted as null after the row is removed or before it exists.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after each re-run while keeping the bound query for the next one.
          _cursor.close();
        }
      }

      // The LiveData reuses one bound query, so it is freed only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Id lookup that also attaches the source and target Language objects.
  @Override
  public Object getTranslatedDataForId(final long id,
      final Continuation<? super TranslatedData> continuation) {
    final String _sql = "Select * from TranslationDetails where _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TranslatedData>() {
      @Override
      @NonNull
      public TranslatedData call() throws Exception {
        // Copy allowed, since the key pass and the build step both walk this cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          // The key pass walks every row returned, although only the first one is later turned
          // into an object.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          // Rewind after collecting keys.
          _cursor.moveToPosition(-1);
          // Loads the Language row for the source code, if the row has one.
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // Stays null when no row has the id.
          final TranslatedData _result;
          // moveToFirst goes straight to the first row after the rewind; any further rows are not
          // read.
          if (_cursor.moveToFirst()) {
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Single TranslatedData for the found row.
            _result = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
          } else {
            // Null when the id matched nothing.
            _result = null;
          }
          return _result;
        } finally {
          // Both resources are freed in finally after the single run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows marked removed = 1, the value the write adapters store for a true removed flag.
  // Unlike the history Flows it has no ORDER BY, so rows come in whatever order SQLite returns
  // them.
  @Override
  public Object getPendingDeleteTranslations(
      final Continuation<? super List<TranslatedData>> continuation) {
    // Matches the 1 written for removed = true; every returned item therefore carries removed
    // true.
    final String _sql = "Select * from TranslationDetails where removed = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // Two-pass walk with copy allowed.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // One item per row marked removed.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            // Every row here matched removed = 1, so getInt gives 1 and the flag comes out true.
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Marked-removed row wrapped with its languages.
            _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Freed in finally after the one run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Distinct source codes across all rows, read from column 0 of a one-column result; no Language
  // objects are attached.
  @Override
  public Object getSourceLanguages(final Continuation<? super List<String>> continuation) {
    // DISTINCT returns each source code once, however many rows use it.
    final String _sql = "Select Distinct sourceLanguageCode From TranslationDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        // Single pass over a one-column result, so no copy is needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column index 0 is the only column, so no name lookup is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Query released after the list is built.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Distinct target codes that never appear as a source code in any row. Example: rows en to fr
  // and fr to de have source codes {en, fr} and target codes {fr, de}, so the result is [de].
  @Override
  public Object getTargetLanguagesApartFromSource(
      final Continuation<? super List<String>> continuation) {
    // The subquery lists every source code in the table, and NOT IN removes those codes from the
    // target list.
    final String _sql = "Select Distinct targetLanguageCode From TranslationDetails where targetLanguageCode NOT IN (Select Distinct sourceLanguageCode From TranslationDetails)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Each distinct remaining target code becomes one list entry, read from column 0.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds the local row tied to a remote id, with its Language objects attached.
  @Override
  public Object getTranslatedDataForRemoteId(final String id,
      final Continuation<? super TranslatedData> continuation) {
    // Equality match on remoteTranslationId.
    final String _sql = "Select * from TranslationDetails where remoteTranslationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and = never matches NULL in SQL, so such a call finds no row and
    // resumes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TranslatedData>() {
      @Override
      @Nullable
      public TranslatedData call() throws Exception {
        // Copy allowed for the key pass and the build step.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          final TranslatedData _result;
          // Only the first row is used when several rows share the same remote id.
          if (_cursor.moveToFirst()) {
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            _result = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
          } else {
            // Null when no row has this remote id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows that have no remote id yet, which are the rows
  // updateTranslationDetailsWithLocalVersion later stamps with one; no ordering is applied.
  @Override
  public Object getUnSavedTranslation(
      final Continuation<? super List<TranslatedData>> continuation) {
    // IS NULL, not = NULL, so rows without a remote id do match.
    final String _sql = "Select * from TranslationDetails where remoteTranslationId is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TranslatedData>>() {
      @Override
      @NonNull
      public List<TranslatedData> call() throws Exception {
        // Two-pass walk, with copy allowed.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
          final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
          final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
          final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
          final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
          final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
          final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
          final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
          final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
          final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
          final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey != null) {
              _collectionLanguage.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_1 != null) {
              _collectionLanguage_1.put(_tmpKey_1, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
          __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
          // One item per row without a remote id.
          final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TranslatedData _item;
            final TranslationDetails _tmpRecord;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceText;
            if (_cursor.isNull(_cursorIndexOfSourceText)) {
              _tmpSourceText = null;
            } else {
              _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            }
            final String _tmpTranslatedText;
            if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
              _tmpTranslatedText = null;
            } else {
              _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
            }
            final String _tmpSourceLanguageCode;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpSourceLanguageCode = null;
            } else {
              _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            final String _tmpTargetLanguageCode;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpTargetLanguageCode = null;
            } else {
              _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Long _tmpLocalVersion;
            if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
              _tmpLocalVersion = null;
            } else {
              _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
            }
            final String _tmpRemoteTranslationId;
            if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
              // Every row returned matched remoteTranslationId IS NULL, so this branch yields null
              // for each item.
              _tmpRemoteTranslationId = null;
            } else {
              _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final List<String> _tmpSourceConvoText;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
            }
            _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
            final List<String> _tmpTranslatedConvoText;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
            }
            _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
            final List<Integer> _tmpTargetIndexList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
            }
            _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
            final String _tmpTranslatedType;
            if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
              _tmpTranslatedType = null;
            } else {
              _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
            }
            final String _tmpConversationDetails;
            if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
              _tmpConversationDetails = null;
            } else {
              _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
            }
            _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
            final Language _tmpSource;
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
            }
            if (_tmpKey_2 != null) {
              _tmpSource = _collectionLanguage.get(_tmpKey_2);
            } else {
              _tmpSource = null;
            }
            final Language _tmpTarget;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
            }
            if (_tmpKey_3 != null) {
              _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
            } else {
              _tmpTarget = null;
            }
            // Unsaved row wrapped with its resolved languages.
            _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Resources freed after the one run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking search on the conversationDetails text, newest first; it runs on the caller's thread
  // and returns the list directly.
  @Override
  public List<TranslatedData> getTranslatedRecordForConversationDetails(final String searchText) {
    // searchText is bound as given, so a caller wanting a substring match wraps it in %, for
    // example %abc%.
    final String _sql = "SELECT * FROM TranslationDetails WHERE conversationDetails LIKE ? AND conversationDetails IS NOT NULL ORDER BY localVersion DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound with bindString and no null branch, so searchText must be non-null.
    _statement.bindString(_argIndex, searchText);
    // Checked after binding but before any query runs, so a call from inside a suspending
    // transaction fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // Copy allowed, as the two passes below walk the cursor twice.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
      final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
      final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
      final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
      final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
      final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
      final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
      final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
      final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
      final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
      // Per-call maps; nothing is cached between calls.
      final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
      final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
        }
        if (_tmpKey != null) {
          _collectionLanguage.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
        }
        if (_tmpKey_1 != null) {
          _collectionLanguage_1.put(_tmpKey_1, null);
        }
      }
      // Rewind to the start for the build pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
      __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
      // One item per row whose conversation details matched.
      final List<TranslatedData> _result = new ArrayList<TranslatedData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TranslatedData _item;
        final TranslationDetails _tmpRecord;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSourceText;
        if (_cursor.isNull(_cursorIndexOfSourceText)) {
          _tmpSourceText = null;
        } else {
          _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
        }
        final String _tmpTranslatedText;
        if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
          _tmpTranslatedText = null;
        } else {
          _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
        }
        final String _tmpSourceLanguageCode;
        if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
          _tmpSourceLanguageCode = null;
        } else {
          _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
        }
        final String _tmpTargetLanguageCode;
        if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
          _tmpTargetLanguageCode = null;
        } else {
          _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Long _tmpLocalVersion;
        if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
          _tmpLocalVersion = null;
        } else {
          _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
        }
        final String _tmpRemoteTranslationId;
        if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
          _tmpRemoteTranslationId = null;
        } else {
          _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
        }
        final boolean _tmpRemoved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoved);
        _tmpRemoved = _tmp != 0;
        final List<String> _tmpSourceConvoText;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
        }
        _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
        final List<String> _tmpTranslatedConvoText;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
        }
        _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
        final List<Integer> _tmpTargetIndexList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
        }
        _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
        final String _tmpTranslatedType;
        if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
          _tmpTranslatedType = null;
        } else {
          _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
        }
        // conversationDetails is non-null for every row here, because the WHERE clause requires
        // it.
        final String _tmpConversationDetails;
        if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
          _tmpConversationDetails = null;
        } else {
          _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
        }
        _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
        final Language _tmpSource;
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
        }
        if (_tmpKey_2 != null) {
          _tmpSource = _collectionLanguage.get(_tmpKey_2);
        } else {
          _tmpSource = null;
        }
        final Language _tmpTarget;
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
        }
        if (_tmpKey_3 != null) {
          _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
        } else {
          _tmpTarget = null;
        }
        _item = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
        _result.add(_item);
      }
      // Returned directly to the caller's thread; no Flow or coroutine is involved.
      return _result;
    } finally {
      // Cursor closed and query released in finally, even if building fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the single newest row that has a translated text and is not marked removed,
  // or null when none exists.
  @Override
  public TranslatedData getLastTranslatedRecord() {
    // LIMIT 1 with ORDER BY localVersion DESC picks the highest localVersion; ties resolve to
    // whichever tied row SQLite returns first.
    final String _sql = "Select * from TranslationDetails where translatedText IS NOT NULL and removed = 0 ORDER BY localVersion DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards this blocking read the same way as the other blocking methods, before the query
    // starts.
    __db.assertNotSuspendingTransaction();
    // With LIMIT 1 the copy covers at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceText");
      final int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedText");
      final int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceLanguageCode");
      final int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguageCode");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "localVersion");
      final int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTranslationId");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
      final int _cursorIndexOfSourceConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceConvoText");
      final int _cursorIndexOfTranslatedConvoText = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedConvoText");
      final int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndexOrThrow(_cursor, "targetIndexList");
      final int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedType");
      final int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationDetails");
      final ArrayMap<String, Language> _collectionLanguage = new ArrayMap<String, Language>();
      final ArrayMap<String, Language> _collectionLanguage_1 = new ArrayMap<String, Language>();
      // LIMIT 1 means the key pass sees at most one row, so each map holds zero or one code.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfSourceLanguageCode);
        }
        if (_tmpKey != null) {
          _collectionLanguage.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
        }
        if (_tmpKey_1 != null) {
          _collectionLanguage_1.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage);
      __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(_collectionLanguage_1);
      final TranslatedData _result;
      // After the rewind, moveToFirst lands on the single row if there is one.
      if (_cursor.moveToFirst()) {
        final TranslationDetails _tmpRecord;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSourceText;
        if (_cursor.isNull(_cursorIndexOfSourceText)) {
          _tmpSourceText = null;
        } else {
          _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
        }
        final String _tmpTranslatedText;
        if (_cursor.isNull(_cursorIndexOfTranslatedText)) {
          _tmpTranslatedText = null;
        } else {
          _tmpTranslatedText = _cursor.getString(_cursorIndexOfTranslatedText);
        }
        final String _tmpSourceLanguageCode;
        if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
          _tmpSourceLanguageCode = null;
        } else {
          _tmpSourceLanguageCode = _cursor.getString(_cursorIndexOfSourceLanguageCode);
        }
        final String _tmpTargetLanguageCode;
        if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
          _tmpTargetLanguageCode = null;
        } else {
          _tmpTargetLanguageCode = _cursor.getString(_cursorIndexOfTargetLanguageCode);
        }
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Long _tmpLocalVersion;
        if (_cursor.isNull(_cursorIndexOfLocalVersion)) {
          _tmpLocalVersion = null;
        } else {
          _tmpLocalVersion = _cursor.getLong(_cursorIndexOfLocalVersion);
        }
        final String _tmpRemoteTranslationId;
        if (_cursor.isNull(_cursorIndexOfRemoteTranslationId)) {
          _tmpRemoteTranslationId = null;
        } else {
          _tmpRemoteTranslationId = _cursor.getString(_cursorIndexOfRemoteTranslationId);
        }
        final boolean _tmpRemoved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoved);
        _tmpRemoved = _tmp != 0;
        final List<String> _tmpSourceConvoText;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSourceConvoText)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSourceConvoText);
        }
        _tmpSourceConvoText = __listConverter.toListString(_tmp_1);
        final List<String> _tmpTranslatedConvoText;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTranslatedConvoText)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTranslatedConvoText);
        }
        _tmpTranslatedConvoText = __listConverter.toListString(_tmp_2);
        final List<Integer> _tmpTargetIndexList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTargetIndexList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTargetIndexList);
        }
        _tmpTargetIndexList = __listConverter.toListInt(_tmp_3);
        final String _tmpTranslatedType;
        if (_cursor.isNull(_cursorIndexOfTranslatedType)) {
          _tmpTranslatedType = null;
        } else {
          _tmpTranslatedType = _cursor.getString(_cursorIndexOfTranslatedType);
        }
        final String _tmpConversationDetails;
        if (_cursor.isNull(_cursorIndexOfConversationDetails)) {
          _tmpConversationDetails = null;
        } else {
          _tmpConversationDetails = _cursor.getString(_cursorIndexOfConversationDetails);
        }
        _tmpRecord = new TranslationDetails(_tmpId,_tmpSourceText,_tmpTranslatedText,_tmpSourceLanguageCode,_tmpTargetLanguageCode,_tmpImagePath,_tmpMimeType,_tmpLocalVersion,_tmpRemoteTranslationId,_tmpRemoved,_tmpSourceConvoText,_tmpTranslatedConvoText,_tmpTargetIndexList,_tmpTranslatedType,_tmpConversationDetails);
        final Language _tmpSource;
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfSourceLanguageCode)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfSourceLanguageCode);
        }
        if (_tmpKey_2 != null) {
          _tmpSource = _collectionLanguage.get(_tmpKey_2);
        } else {
          _tmpSource = null;
        }
        final Language _tmpTarget;
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfTargetLanguageCode)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfTargetLanguageCode);
        }
        if (_tmpKey_3 != null) {
          _tmpTarget = _collectionLanguage_1.get(_tmpKey_3);
        } else {
          _tmpTarget = null;
        }
        _result = new TranslatedData(_tmpRecord,_tmpSource,_tmpTarget);
      } else {
        // Null when every row is removed or lacks translated text.
        _result = null;
      }
      return _result;
    } finally {
      // Freed in finally after the one read.
      _cursor.close();
      _statement.release();
    }
  }

  // Fills a code-to-Language map in place by querying the Language rows whose languageCode is
  // among the map's keys; keys with no such row keep their null value. Each caller passes one
  // source map and one target map per read.
  public void __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(
      @NonNull final ArrayMap<String, Language> _map) {
    // The key set is read live from the map, so keys are never added or removed here; only values
    // change.
    final Set<String> _mapKeySet = _map.keySet();
    // An empty map returns before any SQL runs, for example when the main query found no rows or
    // every code was NULL.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement can bind. Maps above
    // RoomDatabase.MAX_BIND_PARAMETER_CNT, 999, are split by the library into batches within that
    // limit, each batch is passed back into this method, and the Language values found are copied
    // back into the original map; 1,200 codes become a batch of 999 and one of 201.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipLanguageAscomZohoTranslateDatabaseModelsLanguage(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes the positions read below, from _id at 0 to isSpeechSupported
    // at 7.
    _stringBuilder.append("SELECT `_id`,`languageName`,`languageCode`,`isSelectedSource`,`isSelectedTarget`,`isZlabsLanguage`,`isPreferredLanguage`,`isSpeechSupported` FROM `Language` WHERE `languageCode` IN (");
    final int _inputSize = _mapKeySet.size();
    // Example: keys {en, fr, de} give IN (?,?,?), bound in key-set order at positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    // The parameter count equals the key count, which the check above keeps within the bind limit.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Single pass over the Language rows, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name and returns without filling anything if it is absent; the
      // values then stay null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "languageCode");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the SELECT list above, so changing that list requires changing
      // them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLanguageName = 1;
      final int _cursorIndexOfLanguageCode = 2;
      final int _cursorIndexOfIsSelectedSource = 3;
      final int _cursorIndexOfIsSelectedTarget = 4;
      final int _cursorIndexOfIsZlabsLanguage = 5;
      final int _cursorIndexOfIsPreferredLanguage = 6;
      final int _cursorIndexOfIsSpeechSupported = 7;
      // Walks each Language row once and matches it to a map key by its code.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL languageCode, or with a code that is not a key in this map, are
        // skipped.
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final Language _item_1;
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
            final boolean _tmpIsSelectedSource;
            final int _tmp;
            // Each flag column is read as an int, with any non-zero value meaning true.
            _tmp = _cursor.getInt(_cursorIndexOfIsSelectedSource);
            _tmpIsSelectedSource = _tmp != 0;
            final boolean _tmpIsSelectedTarget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelectedTarget);
            _tmpIsSelectedTarget = _tmp_1 != 0;
            final boolean _tmpIsZlabsLanguage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsZlabsLanguage);
            _tmpIsZlabsLanguage = _tmp_2 != 0;
            final boolean _tmpIsPreferredLanguage;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPreferredLanguage);
            _tmpIsPreferredLanguage = _tmp_3 != 0;
            final boolean _tmpIsSpeechSupported;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSpeechSupported);
            _tmpIsSpeechSupported = _tmp_4 != 0;
            // Builds the Language from all eight selected columns, in SELECT order.
            _item_1 = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            // put overwrites, so if two Language rows share a code, the later one in cursor order
            // wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, including on the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Returns an empty list: the one converter used here, ListConverter, is created by this class
  // itself, so no type converter has to be provided to the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
