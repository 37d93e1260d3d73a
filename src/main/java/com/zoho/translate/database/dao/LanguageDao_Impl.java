/*
 * Maps rows of the Language table to Language objects and back, and offers the rest of the app
 * suspend-style reads and writes, LiveData and Flow observers, and a few targeted flag updates.
 * Every write runs inside a database transaction through CoroutinesRoom.execute. A write uses
 * either an entity adapter bound from a Language's getters or a reusable shared statement bound
 * from the method's arguments. Every read turns a cursor into Language objects with the same
 * column-by-column mapping: the five boolean flags are stored as 1 or 0, and any non-zero value
 * reads back as true. One-shot reads release their pooled query after a single run. LiveData and
 * Flow reads keep the query until the observing callable is finalized, because the invalidation
 * tracker re-runs them whenever the language table changes.
 */
package com.zoho.translate.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements LanguageDao over one RoomDatabase. The instance holds no row data of its own, only
 * the adapters and shared statements built once in the constructor and reused by every call, so
 * one instance can serve the whole database's lifetime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDao_Impl implements LanguageDao {
  // Database that every adapter, shared statement and query in this class runs against. It also
  // supplies the transaction calls used by the writes and the invalidation tracker used by the
  // observable reads.
  public final RoomDatabase __db;

  // Binds all eight Language columns and runs INSERT OR REPLACE; only insertLanguage uses it.
  public final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  // Deletes by _id alone, so only the entity's id matters to deleteLanguage; the other fields of
  // the passed Language are never read.
  public final EntityDeletionOrUpdateAdapter<Language> __deletionAdapterOfLanguage;

  // Rewrites every column of the row whose _id matches. It binds the id twice, once as the new
  // value and once as the key; updateLanguage uses it.
  public final EntityDeletionOrUpdateAdapter<Language> __updateAdapterOfLanguage;

  // Reusable statement that clears isSelectedSource on whatever rows currently have it set. It
  // takes no arguments, so nothing needs binding between acquire and execute.
  public final SharedSQLiteStatement __preparedStmtOfRemoveSelectedSourceLanguage;

  // Reusable statement that clears isSelectedTarget on every row that has it set; it has no
  // placeholders, like the source version above.
  public final SharedSQLiteStatement __preparedStmtOfRemoveSelectedTargetLanguage;

  // Reusable statement with two placeholders: the 1/0 preference first, then the language code.
  // setPreferenceForLanguage acquires and releases it on each call.
  public final SharedSQLiteStatement __preparedStmtOfSetPreferenceForLanguage;

  // Reusable statement with four placeholders that moves the isSelectedSource flag from one code
  // to another; see updateSourceLanguage for the binding order, which differs from the parameter
  // order.
  public final SharedSQLiteStatement __preparedStmtOfUpdateSourceLanguage;

  // Same four-placeholder statement as the source one, but it moves isSelectedTarget.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTargetLanguage;

  // Same four-placeholder statement again, this time moving isPreferredLanguage from one code to
  // another.
  public final SharedSQLiteStatement __preparedStmtOfUpdatePreferredLanguage;

  // Reusable statement that empties the Language table; it has no placeholders.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllLanguages;

  // Builds every adapter and shared statement up front against the given database, so later calls
  // only bind values and execute. Each anonymous class supplies its SQL through createQuery and,
  // for the adapters, its parameter binding through bind.
  public LanguageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's bind fills the INSERT placeholders from one entity each time insert
    // is called.
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Language entity) {
        // Placeholder positions follow the column list in createQuery below: 1 is _id, 2 the name,
        // 3 the code, and 4 to 8 the five flags in declaration order. Reordering either side
        // without the other would quietly store values in the wrong columns.
        statement.bindLong(1, entity.get_id());
        // Null strings must go through bindNull, so the name and code columns can hold SQL NULL;
        // the readers below turn that back into null.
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
        // Booleans are stored as integers: true binds 1 and false binds 0, the encoding that the
        // readers undo with a non-zero test.
        _tmp = entity.isSelectedSource() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isSelectedTarget() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        // The Zlabs flag is bound the same way. Every query here reads it back, but none of the
        // queries in this class filter on it.
        _tmp_2 = entity.isZlabsLanguage() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isPreferredLanguage() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4;
        // isSpeechSupported, bound at position 8, is the flag that the speech-related queries
        // filter on with isSpeechSupported = 1.
        _tmp_4 = entity.isSpeechSupported() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an _id of 0 as NULL instead of 0, so an entity that has not been
        // given an id does not land on key 0; any other id is inserted as given. OR REPLACE means
        // a row that clashes on a unique key is removed and this row takes its place, instead of
        // the insert failing. Example: inserting id 5 when row 5 already exists overwrites row 5
        // with all eight new values.
        return "INSERT OR REPLACE INTO `Language` (`_id`,`languageName`,`languageCode`,`isSelectedSource`,`isSelectedTarget`,`isZlabsLanguage`,`isPreferredLanguage`,`isSpeechSupported`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    // The deletion adapter needs only a single bound value per entity.
    this.__deletionAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Language entity) {
        // Only the key is bound, so two Language objects with the same _id delete the same row
        // whatever their other fields say.
        statement.bindLong(1, entity.get_id());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Compares _id by equality; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `Language` WHERE `_id` = ?";
      }
    };
    // The update adapter is built from the same base type as the deletion adapter but binds nine
    // values instead of one.
    this.__updateAdapterOfLanguage = new EntityDeletionOrUpdateAdapter<Language>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Language entity) {
        // Positions 1 to 8 mirror the insertion adapter exactly, so the SET list receives the same
        // values an insert would.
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
        _tmp = entity.isSelectedSource() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isSelectedTarget() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isZlabsLanguage() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isPreferredLanguage() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isSpeechSupported() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        // Position 9 is the WHERE key. It takes the same _id as position 1, so the update keeps
        // the row's id and never moves the row to another key.
        statement.bindLong(9, entity.get_id());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an error, rather
        // than replace or skip rows. In updateLanguage that error escapes before
        // setTransactionSuccessful, so the transaction is rolled back. An entity whose _id has no
        // row updates nothing.
        return "UPDATE OR ABORT `Language` SET `_id` = ?,`languageName` = ?,`languageCode` = ?,`isSelectedSource` = ?,`isSelectedTarget` = ?,`isZlabsLanguage` = ?,`isPreferredLanguage` = ?,`isSpeechSupported` = ? WHERE `_id` = ?";
      }
    };
    // Each shared statement below only supplies SQL; binding, if any, is done by the method that
    // acquires it.
    this.__preparedStmtOfRemoveSelectedSourceLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The subquery picks the same rows as a plain WHERE isSelectedSource = 1. The net effect
        // is that every row with the source flag set ends at 0 and all other rows are untouched;
        // with no flagged row, nothing changes.
        final String _query = "Update Language set isSelectedSource = 0 where _id in (Select _id from Language where isSelectedSource = 1)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSelectedTargetLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Mirrors the source statement on isSelectedTarget: every flagged target row ends at 0,
        // and the source flags are left alone.
        final String _query = "Update Language set isSelectedTarget = 0 where _id in (Select _id from Language where isSelectedTarget = 1)";
        return _query;
      }
    };
    this.__preparedStmtOfSetPreferenceForLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets the flag on every row whose code equals the second argument, not just the first
        // such row. If the code is null, the equality is never true in SQL and no row changes.
        final String _query = "Update Language set isPreferredLanguage = ? where languageCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSourceLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // CASE is checked in order: placeholder 1 (the new code) gives 1 and placeholder 2 (the
        // old code) gives 0. WHERE limits the update to rows holding either code (placeholders 3
        // and 4), so rows flagged under any other code are not cleared. Example: with old en and
        // new fr, fr ends at 1 and en at 0. When old and new are equal, the first WHEN wins and
        // the row ends at 1.
        final String _query = "UPDATE language SET isSelectedSource = CASE languageCode WHEN ? THEN 1 WHEN ? THEN 0 ELSE 0 END WHERE languageCode IN(?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTargetLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same CASE and WHERE shape as the source statement, but it writes isSelectedTarget; the
        // four placeholders again take new, old, new, old.
        final String _query = "UPDATE language SET isSelectedTarget = CASE languageCode WHEN ? THEN 1 WHEN ? THEN 0 ELSE 0 END WHERE languageCode IN(?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePreferredLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same shape again for isPreferredLanguage. Other rows that are already preferred keep
        // their flag, so this swaps one code for another rather than making the new code the only
        // preferred one.
        final String _query = "UPDATE language SET isPreferredLanguage = CASE languageCode WHEN ? THEN 1 WHEN ? THEN 0 ELSE 0 END WHERE languageCode IN(?, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLanguages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every Language row is removed in one statement.
        final String _query = "Delete from Language";
        return _query;
      }
    };
  }

  // A suspend function as seen from Java: the Continuation is the coroutine to resume, and the
  // returned Object is either the result or the suspension marker. CoroutinesRoom.execute with
  // true runs the callable on Room's transaction path, away from the caller's thread.
  @Override
  public Object updateLanguage(final Language language,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Transaction pattern used by every write here: begin, do the work, mark the transaction
        // successful, and always end it in finally. If handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and executes it once. The
          // affected-row count it reports is dropped, because the method returns Unit.
          __updateAdapterOfLanguage.handle(language);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row whose _id equals the language's id. As with the other writes, the caller only
  // gets Unit, so a missing row cannot be told apart from a deleted one.
  @Override
  public Object deleteLanguage(final Language language,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletion goes through the same begin, success and end sequence, so a failure leaves
          // the table unchanged.
          __deletionAdapterOfLanguage.handle(language);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one Language. The row id the database ends up using is not returned to the
  // caller.
  @Override
  public Object insertLanguage(final Language language,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A REPLACE that removes a clashing row and inserts the new one happens inside this
          // single transaction, so other readers never see the row missing.
          __insertionAdapterOfLanguage.insert(language);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the selected-source flag on every row. Afterwards no row has isSelectedSource = 1, so
  // the single-row source readers return null until a row is flagged again.
  @Override
  public Object removeSelectedSourceLanguage(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement and must be paired with release. The
        // outer finally does that even when the transaction throws, so the next caller can reuse
        // the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSelectedSourceLanguage.acquire();
        try {
          // The transaction opens inside the acquire/release try, so endTransaction runs before
          // release on every path.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveSelectedSourceLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Target counterpart of removeSelectedSourceLanguage. After it runs, getSelectedTargetLanguage,
  // its LiveData and Flow versions, and getSelectedTargetLanguageForChatView all see no flagged
  // row.
  @Override
  public Object removeSelectedTargetLanguage(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSelectedTargetLanguage.acquire();
        try {
          __db.beginTransaction();
          try {
            // The row count from executeUpdateDelete is discarded; zero flagged rows is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveSelectedTargetLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets or clears the preferred flag for every row with the given code and leaves other rows'
  // preferred flags alone. Several languages can therefore be preferred at once, and
  // getPreferredLanguages lists all of them.
  @Override
  public Object setPreferenceForLanguage(final boolean preference, final String languageCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired first and bound before the try. Release still happens in the
        // finally below once execution starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPreferenceForLanguage.acquire();
        int _argIndex = 1;
        // The boolean becomes 1 or 0 to match how the flag columns are stored and read.
        final int _tmp = preference ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null code binds SQL NULL; because languageCode = NULL never holds, the update then
        // touches no row.
        if (languageCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, languageCode);
        }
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
          __preparedStmtOfSetPreferenceForLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Moves the selected-source flag from oldLangCode to newLangCode in one statement. Rows with
  // other codes are not cleared, so only a table where old was the single flagged source ends with
  // new as the single flagged source.
  @Override
  public Object updateSourceLanguage(final String oldLangCode, final String newLangCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSourceLanguage.acquire();
        // Mind the order. The SQL names the new code before the old one, so placeholder 1 takes
        // newLangCode and 2 takes oldLangCode, the reverse of the parameter order; 3 and 4 repeat
        // the two codes for the IN list.
        int _argIndex = 1;
        // Null example: if newLangCode is null, WHEN NULL never matches and IN keeps only
        // oldLangCode's rows. The old flag is cleared and nothing is set.
        if (newLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLangCode);
        }
        _argIndex = 2;
        // If oldLangCode is null instead, only newLangCode's rows are updated and set to 1, and
        // any previously flagged row stays as it was.
        if (oldLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldLangCode);
        }
        _argIndex = 3;
        if (newLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLangCode);
        }
        _argIndex = 4;
        if (oldLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldLangCode);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected row count, which is discarded. When neither
            // code is present in the table the count is 0, and the call still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSourceLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same binding scheme as updateSourceLanguage, but it moves isSelectedTarget. The source flag of
  // both rows is not touched, so one code can be selected as both source and target.
  @Override
  public Object updateTargetLanguage(final String oldLangCode, final String newLangCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTargetLanguage.acquire();
        // Placeholders 1 and 3 take the new code, and 2 and 4 take the old one, matching the
        // CASE-then-IN layout of the SQL.
        int _argIndex = 1;
        if (newLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLangCode);
        }
        _argIndex = 2;
        if (oldLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldLangCode);
        }
        _argIndex = 3;
        if (newLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLangCode);
        }
        _argIndex = 4;
        if (oldLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldLangCode);
        }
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
          __preparedStmtOfUpdateTargetLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Swaps isPreferredLanguage from oldLangCode to newLangCode. Unlike setPreferenceForLanguage, it
  // handles two codes in one statement, and any third preferred language stays preferred.
  @Override
  public Object updatePreferredLanguage(final String oldLangCode, final String newLangCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreferredLanguage.acquire();
        // Same new, old, new, old binding as the other two swap methods; passing the arguments in
        // the wrong order would set the old code and clear the new one.
        int _argIndex = 1;
        if (newLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLangCode);
        }
        _argIndex = 2;
        if (oldLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldLangCode);
        }
        _argIndex = 3;
        if (newLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newLangCode);
        }
        _argIndex = 4;
        if (oldLangCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, oldLangCode);
        }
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
          __preparedStmtOfUpdatePreferredLanguage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the Language table in one transaction. The LiveData and Flow readers registered on
  // language are invalidated by the change and, once they re-run, see null or an empty list.
  @Override
  public Object deleteAllLanguages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement has nothing to bind, so it goes straight from acquire to execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLanguages.acquire();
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
          __preparedStmtOfDeleteAllLanguages.release(_stmt);
        }
      }
    }, $completion);
  }

  // Observable selected source. createLiveData re-runs the callable whenever the invalidation
  // tracker reports a change to the language table. The false argument means the query is not
  // wrapped in a transaction.
  @Override
  public LiveData<Language> getLiveSelectedSourceLanguage() {
    final String _sql = "Select * from language where isSelectedSource = 1";
    // Pooled query with zero arguments. Every run of the callable below shares it, so it must
    // outlive those runs and is released in finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name given here decides what triggers a re-run; a write to any other table does
    // not refresh this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        // false means the cursor is not copied into memory first, and the null is the cancellation
        // signal. The cursor is closed in finally on every run, including when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so SELECT * maps correctly
          // whatever column order the table has; a missing column makes getColumnIndexOrThrow
          // throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // Only the first row is mapped. If several rows are flagged as source, the others are
          // ignored, and which comes first is not fixed because the query has no ORDER BY. No
          // matching row gives null, which the LiveData then carries.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLanguageName;
            // isNull is checked before getString so that a stored NULL comes back as null,
            // matching how the adapters bind null strings.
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
            _tmp = _cursor.getInt(_cursorIndexOfIsSelectedSource);
            // Any non-zero integer reads as true, so the 1 written by the adapters round-trips,
            // and a stored 2 would also read as true.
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
            // The constructor takes values in column-list order: id, name, code, then the source,
            // target, Zlabs, preferred and speech flags. Swapping two boolean arguments would
            // still compile and quietly mix the flags up.
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is finalized by the garbage collector. The LiveData may run the
      // callable any number of times, so returning the pooled query after one run would hand it to
      // another caller while this LiveData still uses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Target-side twin of getLiveSelectedSourceLanguage, filtered on isSelectedTarget; the mapping
  // and the lifetime of the query are the same.
  @Override
  public LiveData<Language> getLiveSelectedTargetLanguage() {
    final String _sql = "Select * from language where isSelectedTarget = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to language, including changes to rows that are not the selected
    // target.
    return __db.getInvalidationTracker().createLiveData(new String[]{"language"}, false, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // Same first-row rule: more than one flagged target yields just one of them, and none
          // yields null.
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of the preferred language. Unlike getPreferredLanguages, which lists every row
  // with the flag, this keeps only the first row returned, in no fixed order, or null when none is
  // preferred.
  @Override
  public Object getPreferredLanguage(final Continuation<? super Language> $completion) {
    final String _sql = "Select * from language where isPreferredLanguage = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is created per call and passed to CoroutinesRoom.execute along with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not run in a transaction; execute suspends the caller until the
    // callable returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled query is released. Because this callable runs
          // only once, the query goes back to the pool here rather than in a finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot source lookup with the same filter as the LiveData and Flow versions. It returns null
  // once removeSelectedSourceLanguage, or an updateSourceLanguage with a null new code, has left
  // no row flagged.
  @Override
  public Object getSelectedSourceLanguage(final Continuation<? super Language> $completion) {
    final String _sql = "Select * from language where isSelectedSource = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // If no row is flagged, moveToFirst is false and the method resolves to null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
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

  // One-shot target lookup. It differs from getSelectedTargetLanguageForChatView in that it
  // ignores the speech flag.
  @Override
  public Object getSelectedTargetLanguage(final Continuation<? super Language> $completion) {
    final String _sql = "Select * from language where isSelectedTarget = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // Like the source lookup, this maps only the first flagged row.
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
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

  // Returns every language sorted ascending by languageName under the column's collation. An empty
  // table gives an empty list, not null.
  @Override
  public Object getAllLanguages(final Continuation<? super List<Language>> $completion) {
    final String _sql = "Select * from language ORDER BY languageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Language>>() {
      @Override
      @Nullable
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          // Capacity comes from getCount, so the list does not grow while rows are added; for zero
          // rows the loop body never runs.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row 0 and the loop
          // stops after the last row.
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses LIKE, not =, so by default the match ignores ASCII case, and % or _ inside languageName
  // act as wildcards. For example, "english" finds a row named "English". Only the first matching
  // row is returned.
  @Override
  public Object getLanguageByName(final String languageName,
      final Continuation<? super Language> $completion) {
    final String _sql = "Select * from Language where languageName like ?";
    // One placeholder. The name is bound here, before execute, and read by the callable when it
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL matches no row, so the result is null.
    if (languageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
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

  // Languages with the speech flag set, sorted by name; rows without the flag are left out
  // entirely.
  @Override
  public Object getAllLanguagesWithSpeechSupport(
      final Continuation<? super List<Language>> $completion) {
    final String _sql = "Select * from language WHERE isSpeechSupported = 1 ORDER BY languageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Language>>() {
      @Override
      @NonNull
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          // An empty list is returned when no language supports speech, so callers need no null
          // check here.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Exact equality on languageCode, unlike the LIKE used for names. A code absent from the table,
  // or a null code, resolves to null.
  @Override
  public Object getLanguageByCode(final String languageCode,
      final Continuation<? super Language> $completion) {
    final String _sql = "Select * from language where languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (languageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // If more than one row shares a code, the first row returned wins.
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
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

  // All rows flagged preferred, with no ORDER BY, so callers cannot rely on their order. The list
  // is empty when setPreferenceForLanguage and updatePreferredLanguage have flagged none.
  @Override
  public Object getPreferredLanguages(final Continuation<? super List<Language>> $completion) {
    final String _sql = "Select * from language where isPreferredLanguage = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Language>>() {
      @Override
      @Nullable
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          // The list holds one Language per flagged row; preferred rows with duplicate codes would
          // each appear.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Languages whose code appears as a source in TranslationDetails. Each Language row is listed
  // once no matter how many translations use its code. No invalidation tracker is involved, so the
  // result is a snapshot.
  @Override
  public Object getUsedSourceLanguages(final Continuation<? super List<Language>> $completion) {
    // The subquery reads a second table. A TranslationDetails source code with no matching
    // Language row simply contributes nothing to the result.
    final String _sql = "Select * from language where languageCode IN (Select Distinct sourceLanguageCode From TranslationDetails)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Language>>() {
      @Override
      @Nullable
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Languages used as a target in TranslationDetails but never as a source. Example: translations
  // en to fr, fr to de and es to de give sources en, fr and es, and targets fr and de. fr is
  // dropped because it was also a source, so only de is returned.
  @Override
  public Object getUsedTargetLanguagesApartFromSources(
      final Continuation<? super List<Language>> $completion) {
    // The is-not-null filter matters: if the source subquery yielded a NULL, NOT IN would evaluate
    // to NULL for every target, and the outer list would come back empty.
    final String _sql = "Select * from language where languageCode IN (Select Distinct targetLanguageCode From TranslationDetails where targetLanguageCode NOT IN (Select Distinct sourceLanguageCode From TranslationDetails where sourceLanguageCode is not null))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Language>>() {
      @Override
      @Nullable
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          // Like the other list readers, an empty result is an empty list.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Flow version of getAllLanguages. createFlow emits a fresh sorted list when collected, and
  // again each time the language table changes. The false argument means no transaction around
  // each run.
  @Override
  public Flow<List<Language>> getAllLanguagesAsFlow() {
    final String _sql = "Select * from language ORDER BY languageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the language table is observed, so a change to TranslationDetails does not cause a new
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new Callable<List<Language>>() {
      @Override
      @Nullable
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          // Each emission is a new list built on that run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, because every emission reuses the same
      // pooled query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the selected target only if it also supports speech. When the flagged target lacks the
  // speech flag, the result is null rather than some other language.
  @Override
  public Object getSelectedTargetLanguageForChatView(
      final Continuation<? super Language> $completion) {
    // Both conditions must hold on the same row; a speech-capable row that is not the selected
    // target never qualifies.
    final String _sql = "Select * from language where isSelectedTarget = 1 AND isSpeechSupported = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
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

  // Observes one code. The argument is bound once here, so every emission of this Flow watches the
  // same code. Unlike getLanguageByCode, the code goes straight to bindString with no null case.
  @Override
  public Flow<Language> getLanguageByCodeAsFlow(final String languageCode) {
    final String _sql = "Select * from language where languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, languageCode);
    // Watches the whole language table, so an edit to any row re-runs this lookup, not only an
    // edit to the watched code.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new Callable<Language>() {
      @Override
      @NonNull
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // When the code has no row, the value produced for that run is null.
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the selected source when collected and again after any change to language, including
  // changes to unrelated rows.
  @Override
  public Flow<Language> getSelectedSourceLanguageAsFlow() {
    final String _sql = "Select * from language where isSelectedSource = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // After removeSelectedSourceLanguage commits, the next run finds no row and produces
          // null.
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Target-side counterpart of getSelectedSourceLanguageAsFlow; it filters on isSelectedTarget but
  // not on isSpeechSupported.
  @Override
  public Flow<Language> getSelectedTargetLanguageAsFlow() {
    final String _sql = "Select * from language where isSelectedTarget = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new Callable<Language>() {
      @Override
      @Nullable
      public Language call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          final Language _result;
          // Again only the first flagged row is mapped, and none gives null.
          if (_cursor.moveToFirst()) {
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
            _result = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the speech-capable languages sorted by name. A change to any language row,
  // speech-capable or not, triggers a fresh list.
  @Override
  public Flow<List<Language>> getAllLanguagesWithSpeechSupportAsFlow() {
    final String _sql = "Select * from language WHERE isSpeechSupported = 1 ORDER BY languageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new Callable<List<Language>>() {
      @Override
      @Nullable
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          // Presized from getCount like the other list readers, and empty when no row has the
          // speech flag.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every preferred language, re-emitted after setPreferenceForLanguage,
  // updatePreferredLanguage or any other write to language commits.
  @Override
  public Flow<List<Language>> getPreferredLanguagesAsFlow() {
    final String _sql = "Select * from language where isPreferredLanguage = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"language"}, new Callable<List<Language>>() {
      @Override
      @NonNull
      public List<Language> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfIsSelectedSource = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedSource");
          final int _cursorIndexOfIsSelectedTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectedTarget");
          final int _cursorIndexOfIsZlabsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isZlabsLanguage");
          final int _cursorIndexOfIsPreferredLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreferredLanguage");
          final int _cursorIndexOfIsSpeechSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpeechSupported");
          // No ORDER BY here either, so successive emissions may list the same preferred languages
          // in a different order.
          final List<Language> _result = new ArrayList<Language>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Language _item;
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
            _item = new Language(_tmpId,_tmpLanguageName,_tmpLanguageCode,_tmpIsSelectedSource,_tmpIsSelectedTarget,_tmpIsZlabsLanguage,_tmpIsPreferredLanguage,_tmpIsSpeechSupported);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type converters: every column maps to a long, a String or a
  // boolean stored as an integer, and each of these is handled inline above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
