/*
 * Runs a prepared query against the translation database and turns its rows into TranslatedData
 * objects, each pairing a TranslationDetails record with a source and a target Language. The int
 * given to the constructor decides in call() whether the result is only the first row (null when
 * there are none) or an ArrayList with one entry per row. Every path reads the cursor twice. The
 * first pass gathers the language codes of all rows into two maps, the dao fills those maps, and
 * the second pass builds the objects and looks up each row's languages in the filled maps. Cursor
 * and statement are closed and released in finally blocks.
 */
package app.translate.db;

import android.database.Cursor;

import com.zoho.translate.database.TranslateDatabase_Impl;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.ListConverter;
import com.zoho.translate.database.models.TranslatedData;
import com.zoho.translate.database.models.TranslationDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.CursorUtil;
import app.util.DbUtil;
import collection.CompactMap;
import query.QueryStatement;

/**
 * Because Callable is used without a type argument, call() returns Object, and callers must cast
 * to TranslatedData or to a List of them, depending on type.
 */
public final class TranslatedDataLoader implements Callable {
    /**
     * Selects the branch in call(): 0 and 3 yield a single TranslatedData or null, and every other
     * value yields an ArrayList.
     */
    public final int type;
    /**
     * Supplies the database handle, the ListConverter and the fillLanguagesByCode lookup that
     * every branch uses.
     */
    public final TranslationDetailsDao dao;
    /**
     * The statement run by every branch; each branch releases it in its finally block right after
     * closing the cursor.
     */
    public final QueryStatement query;

    /**
     * Only stores its arguments, so no query runs until call(); note the parameter order is dao,
     * statement, then the type selector.
     */
    public TranslatedDataLoader(TranslationDetailsDao translationDetailsDao, QueryStatement queryStatement, int i) {
        this.type = i;
        this.dao = translationDetailsDao;
        this.query = queryStatement;
    }

    /**
     * Maps only the first result row, yet the first pass still walks every row, so the language
     * maps also hold codes from rows that are never turned into objects.
     */
    private final Object findFirst() {
        TranslationDetailsDao dao = this.dao;
        TranslateDatabase_Impl __db = dao.__db;
        ListConverter listConverter = dao.listConverter;
        QueryStatement _statement = this.query;
        // The cursor is opened before the try, so the finally block below only ever closes a
        // cursor that was actually obtained.
        Cursor _cursor = DbUtil.query(__db, _statement, true);
        try {
            // Column positions are resolved by name once, before any row is read, so the reads
            // below depend on these names matching the query's result columns, not on column
            // order.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            int _cursorIndexOfSourceText = CursorUtil.getColumnIndex(_cursor, "sourceText");
            int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndex(_cursor, "translatedText");
            int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndex(_cursor, "sourceLanguageCode");
            int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndex(_cursor, "targetLanguageCode");
            int _cursorIndexOfImagePath = CursorUtil.getColumnIndex(_cursor, "imagePath");
            int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndex(_cursor, "localVersion");
            int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndex(_cursor, "remoteTranslationId");
            int _cursorIndexOfRemoved = CursorUtil.getColumnIndex(_cursor, "removed");
            int _cursorIndexOfConvoSourceText = CursorUtil.getColumnIndex(_cursor, "sourceConvoText");
            int _cursorIndexOfConvoTranslatedText = CursorUtil.getColumnIndex(_cursor, "translatedConvoText");
            int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndex(_cursor, "targetIndexList");
            int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndex(_cursor, "translatedType");
            int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndex(_cursor, "conversationDetails");
            // Keys are language codes and values start as null; the lookups further down cast the
            // values to Language, so they rely on fillLanguagesByCode having stored Language
            // objects under these keys.
            CompactMap _collectionSourceLanguages = new CompactMap(0);
            CompactMap _collectionTargetLanguages = new CompactMap(0);
            // First pass: only the two code columns are read, so that languages for the whole
            // result are fetched by two fillLanguagesByCode calls rather than row by row.
            while (_cursor.moveToNext()) {
                String _key = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                // Null codes are skipped, so neither map receives a null key; such rows later get
                // a null Language through the null check in the lookup.
                if (_key != null) {
                    _collectionSourceLanguages.put(_key, null);
                }
                String _key_1 = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                if (_key_1 != null) {
                    _collectionTargetLanguages.put(_key_1, null);
                }
            }
            // The first pass leaves the cursor past the last row; this rewinds it to before row 0,
            // and moveToFirst below would reposition it in any case.
            _cursor.moveToPosition(-1);
            // Must run after the first pass and before any TranslatedData is built, because the
            // lookups below read whatever this call leaves in the maps; a code used as both source
            // and target is sent once in each map.
            dao.fillLanguagesByCode(_collectionSourceLanguages);
            dao.fillLanguagesByCode(_collectionTargetLanguages);
            // False for an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                // _id is read without an isNull check, unlike the nullable columns that follow.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpSourceText = _cursor.isNull(_cursorIndexOfSourceText) ? null : _cursor.getString(_cursorIndexOfSourceText);
                String _tmpTranslatedText = _cursor.isNull(_cursorIndexOfTranslatedText) ? null : _cursor.getString(_cursorIndexOfTranslatedText);
                String _tmpSourceLanguageCode = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                String _tmpTargetLanguageCode = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                String _tmpImagePath = _cursor.isNull(_cursorIndexOfImagePath) ? null : _cursor.getString(_cursorIndexOfImagePath);
                String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                // Boxed so a NULL localVersion stays null instead of turning into 0.
                Long _tmpLocalVersion = _cursor.isNull(_cursorIndexOfLocalVersion) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLocalVersion));
                String _tmpRemoteTranslationId = _cursor.isNull(_cursorIndexOfRemoteTranslationId) ? null : _cursor.getString(_cursorIndexOfRemoteTranslationId);
                // Any non-zero integer counts as removed: 1 gives true, 0 gives false, and a
                // stored 2 would also give true.
                boolean _tmpRemoved = _cursor.getInt(_cursorIndexOfRemoved) != 0;
                String _tmp = _cursor.isNull(_cursorIndexOfConvoSourceText) ? null : _cursor.getString(_cursorIndexOfConvoSourceText);
                // Throws NullPointerException if the dao's converter is null; the conversions
                // below are static calls and never use the instance itself.
                listConverter.getClass();
                List<String> _tmpSourceConvoText = ListConverter.toStringList(_tmp);
                String _tmp_1 = _cursor.isNull(_cursorIndexOfConvoTranslatedText) ? null : _cursor.getString(_cursorIndexOfConvoTranslatedText);
                List<String> _tmpTranslatedConvoText = ListConverter.toStringList(_tmp_1);
                String _tmp_2 = _cursor.isNull(_cursorIndexOfTargetIndexList) ? null : _cursor.getString(_cursorIndexOfTargetIndexList);
                // targetIndexList is stored as text and converted into Integers; what a null
                // string becomes is left to ListConverter.
                List<Integer> _tmpTargetIndexList = ListConverter.toIntList(_tmp_2);
                String _tmpTranslatedType = _cursor.isNull(_cursorIndexOfTranslatedType) ? null : _cursor.getString(_cursorIndexOfTranslatedType);
                String _tmpConversationDetails = _cursor.isNull(_cursorIndexOfConversationDetails) ? null : _cursor.getString(_cursorIndexOfConversationDetails);
                // Arguments are positional, so adding or moving a column means keeping this call,
                // the index lookups above and the TranslationDetails parameters in the same order.
                TranslationDetails _tmpDetails = new TranslationDetails(_tmpId, _tmpSourceText, _tmpTranslatedText, _tmpSourceLanguageCode, _tmpTargetLanguageCode, _tmpImagePath, _tmpMimeType, _tmpLocalVersion, _tmpRemoteTranslationId, _tmpRemoved, _tmpSourceConvoText, _tmpTranslatedConvoText, _tmpTargetIndexList, _tmpTranslatedType, _tmpConversationDetails);
                // The code is read again from the same cell rather than reusing
                // _tmpSourceLanguageCode, so both values are equal.
                String _tmpKey = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                // Null either when the row has no source code or when the map still holds null for
                // that code after fillLanguagesByCode.
                Language _tmpSourceLanguage = _tmpKey != null ? (Language) _collectionSourceLanguages.get(_tmpKey) : null;
                String _tmpKey_1 = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                // Only the first row becomes an object; the remaining rows served only to supply
                // language codes.
                return new TranslatedData(_tmpDetails, _tmpSourceLanguage, _tmpKey_1 != null ? (Language) _collectionTargetLanguages.get(_tmpKey_1) : null);
            }
            // Reached only when the cursor has no rows.
            return null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds one TranslatedData per row in cursor order and returns them in an ArrayList; an empty
     * result gives an empty list, never null.
     */
    private final Object loadAll() {
        TranslationDetailsDao dao = this.dao;
        TranslateDatabase_Impl __db = dao.__db;
        ListConverter listConverter = dao.listConverter;
        QueryStatement _statement = this.query;
        // Same query and cursor setup as findFirst; the statement held by this loader is released
        // in the finally below.
        Cursor _cursor = DbUtil.query(__db, _statement, true);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            int _cursorIndexOfSourceText = CursorUtil.getColumnIndex(_cursor, "sourceText");
            int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndex(_cursor, "translatedText");
            int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndex(_cursor, "sourceLanguageCode");
            int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndex(_cursor, "targetLanguageCode");
            int _cursorIndexOfImagePath = CursorUtil.getColumnIndex(_cursor, "imagePath");
            int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndex(_cursor, "localVersion");
            int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndex(_cursor, "remoteTranslationId");
            int _cursorIndexOfRemoved = CursorUtil.getColumnIndex(_cursor, "removed");
            int _cursorIndexOfConvoSourceText = CursorUtil.getColumnIndex(_cursor, "sourceConvoText");
            int _cursorIndexOfConvoTranslatedText = CursorUtil.getColumnIndex(_cursor, "translatedConvoText");
            int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndex(_cursor, "targetIndexList");
            int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndex(_cursor, "translatedType");
            int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndex(_cursor, "conversationDetails");
            // The two maps are kept apart so the source and target lookups for a row cannot mix up
            // their keys.
            CompactMap _collectionSourceLanguages = new CompactMap(0);
            CompactMap _collectionTargetLanguages = new CompactMap(0);
            // Collects codes from every row before any object exists, the same way findFirst does.
            while (_cursor.moveToNext()) {
                String _key = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                if (_key != null) {
                    _collectionSourceLanguages.put(_key, null);
                }
                String _key_1 = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                if (_key_1 != null) {
                    _collectionTargetLanguages.put(_key_1, null);
                }
            }
            // Needed here: without the rewind, the second loop's first moveToNext would fail
            // because the first pass ended past the last row, and an empty list would be returned.
            _cursor.moveToPosition(-1);
            // Placed between the two passes so every lookup in the second loop sees the filled
            // maps.
            dao.fillLanguagesByCode(_collectionSourceLanguages);
            dao.fillLanguagesByCode(_collectionTargetLanguages);
            // Pre-sized from the row count, which matches the final size since each row adds
            // exactly one entry; for example, 25 rows give a list of 25.
            ArrayList _result = new ArrayList(_cursor.getCount());
            // Second pass: starts at row 0 only because of the rewind above.
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpSourceText = _cursor.isNull(_cursorIndexOfSourceText) ? null : _cursor.getString(_cursorIndexOfSourceText);
                String _tmpTranslatedText = _cursor.isNull(_cursorIndexOfTranslatedText) ? null : _cursor.getString(_cursorIndexOfTranslatedText);
                String _tmpSourceLanguageCode = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                String _tmpTargetLanguageCode = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                String _tmpImagePath = _cursor.isNull(_cursorIndexOfImagePath) ? null : _cursor.getString(_cursorIndexOfImagePath);
                String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                Long _tmpLocalVersion = _cursor.isNull(_cursorIndexOfLocalVersion) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLocalVersion));
                String _tmpRemoteTranslationId = _cursor.isNull(_cursorIndexOfRemoteTranslationId) ? null : _cursor.getString(_cursorIndexOfRemoteTranslationId);
                // Same rule as in findFirst: 0 maps to false and any other stored integer to true.
                boolean _tmpRemoved = _cursor.getInt(_cursorIndexOfRemoved) != 0;
                String _tmp = _cursor.isNull(_cursorIndexOfConvoSourceText) ? null : _cursor.getString(_cursorIndexOfConvoSourceText);
                // Null check on the dao's converter before the static conversions below.
                listConverter.getClass();
                List<String> _tmpSourceConvoText = ListConverter.toStringList(_tmp);
                String _tmp_1 = _cursor.isNull(_cursorIndexOfConvoTranslatedText) ? null : _cursor.getString(_cursorIndexOfConvoTranslatedText);
                List<String> _tmpTranslatedConvoText = ListConverter.toStringList(_tmp_1);
                String _tmp_2 = _cursor.isNull(_cursorIndexOfTargetIndexList) ? null : _cursor.getString(_cursorIndexOfTargetIndexList);
                List<Integer> _tmpTargetIndexList = ListConverter.toIntList(_tmp_2);
                String _tmpTranslatedType = _cursor.isNull(_cursorIndexOfTranslatedType) ? null : _cursor.getString(_cursorIndexOfTranslatedType);
                String _tmpConversationDetails = _cursor.isNull(_cursorIndexOfConversationDetails) ? null : _cursor.getString(_cursorIndexOfConversationDetails);
                TranslationDetails _tmpDetails = new TranslationDetails(_tmpId, _tmpSourceText, _tmpTranslatedText, _tmpSourceLanguageCode, _tmpTargetLanguageCode, _tmpImagePath, _tmpMimeType, _tmpLocalVersion, _tmpRemoteTranslationId, _tmpRemoved, _tmpSourceConvoText, _tmpTranslatedConvoText, _tmpTargetIndexList, _tmpTranslatedType, _tmpConversationDetails);
                String _tmpKey = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                // Null when the code column is null or when fillLanguagesByCode left no Language
                // for that code.
                Language _tmpSourceLanguage = _tmpKey != null ? (Language) _collectionSourceLanguages.get(_tmpKey) : null;
                String _tmpKey_1 = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                // Rows are appended in cursor order, so the list keeps whatever ordering the query
                // imposes.
                _result.add(new TranslatedData(_tmpDetails, _tmpSourceLanguage, _tmpKey_1 != null ? (Language) _collectionTargetLanguages.get(_tmpKey_1) : null));
            }
            // Returned as a raw ArrayList; the cast to a list of TranslatedData is left to the
            // caller.
            return _result;
        } finally {
            // The finally block also covers exceptions thrown by ListConverter or the
            // constructors, so a failed row still closes the cursor and releases the statement.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Dispatches on type: 0 and 3 call findFirst, 1 and 4 call loadAll, and 2 plus every other
     * value, negatives included, run the list-building steps inline, giving the same result shape
     * as loadAll.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            // Single-row result, or null when nothing matched.
            case 0:
                return findFirst();
            case 1:
                return loadAll();
            // Repeats loadAll's two passes with its own locals, so any change to the column
            // mapping has to be made here as well.
            case 2:
                TranslationDetailsDao dao = this.dao;
                TranslateDatabase_Impl __db = dao.__db;
                ListConverter listConverter = dao.listConverter;
                QueryStatement _statement = this.query;
                // Opened before the try, as in the private methods, so the finally block only
                // handles a cursor that exists.
                Cursor _cursor = DbUtil.query(__db, _statement, true);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
                    int _cursorIndexOfSourceText = CursorUtil.getColumnIndex(_cursor, "sourceText");
                    int _cursorIndexOfTranslatedText = CursorUtil.getColumnIndex(_cursor, "translatedText");
                    int _cursorIndexOfSourceLanguageCode = CursorUtil.getColumnIndex(_cursor, "sourceLanguageCode");
                    int _cursorIndexOfTargetLanguageCode = CursorUtil.getColumnIndex(_cursor, "targetLanguageCode");
                    int _cursorIndexOfImagePath = CursorUtil.getColumnIndex(_cursor, "imagePath");
                    int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
                    int _cursorIndexOfLocalVersion = CursorUtil.getColumnIndex(_cursor, "localVersion");
                    int _cursorIndexOfRemoteTranslationId = CursorUtil.getColumnIndex(_cursor, "remoteTranslationId");
                    int _cursorIndexOfRemoved = CursorUtil.getColumnIndex(_cursor, "removed");
                    int _cursorIndexOfConvoSourceText = CursorUtil.getColumnIndex(_cursor, "sourceConvoText");
                    int _cursorIndexOfConvoTranslatedText = CursorUtil.getColumnIndex(_cursor, "translatedConvoText");
                    int _cursorIndexOfTargetIndexList = CursorUtil.getColumnIndex(_cursor, "targetIndexList");
                    int _cursorIndexOfTranslatedType = CursorUtil.getColumnIndex(_cursor, "translatedType");
                    int _cursorIndexOfConversationDetails = CursorUtil.getColumnIndex(_cursor, "conversationDetails");
                    CompactMap _collectionSourceLanguages = new CompactMap(0);
                    CompactMap _collectionTargetLanguages = new CompactMap(0);
                    // First pass over every row, reading only the two language code columns.
                    while (_cursor.moveToNext()) {
                        String _key = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                        if (_key != null) {
                            _collectionSourceLanguages.put(_key, null);
                        }
                        String _key_1 = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                        if (_key_1 != null) {
                            _collectionTargetLanguages.put(_key_1, null);
                        }
                    }
                    // Rewinds so the building loop below starts again at row 0 instead of finding
                    // the cursor exhausted.
                    _cursor.moveToPosition(-1);
                    // Fills both maps before any TranslatedData is built in this branch.
                    dao.fillLanguagesByCode(_collectionSourceLanguages);
                    dao.fillLanguagesByCode(_collectionTargetLanguages);
                    // Capacity equals the row count, which is also the final list size.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    // One TranslatedData per row, built exactly as in loadAll.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpSourceText = _cursor.isNull(_cursorIndexOfSourceText) ? null : _cursor.getString(_cursorIndexOfSourceText);
                        String _tmpTranslatedText = _cursor.isNull(_cursorIndexOfTranslatedText) ? null : _cursor.getString(_cursorIndexOfTranslatedText);
                        String _tmpSourceLanguageCode = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                        String _tmpTargetLanguageCode = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                        String _tmpImagePath = _cursor.isNull(_cursorIndexOfImagePath) ? null : _cursor.getString(_cursorIndexOfImagePath);
                        String _tmpMimeType = _cursor.isNull(_cursorIndexOfMimeType) ? null : _cursor.getString(_cursorIndexOfMimeType);
                        Long _tmpLocalVersion = _cursor.isNull(_cursorIndexOfLocalVersion) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLocalVersion));
                        String _tmpRemoteTranslationId = _cursor.isNull(_cursorIndexOfRemoteTranslationId) ? null : _cursor.getString(_cursorIndexOfRemoteTranslationId);
                        // A non-zero integer means removed.
                        boolean _tmpRemoved = _cursor.getInt(_cursorIndexOfRemoved) != 0;
                        String _tmp = _cursor.isNull(_cursorIndexOfConvoSourceText) ? null : _cursor.getString(_cursorIndexOfConvoSourceText);
                        // Fails with NullPointerException on a null converter before any list
                        // conversion runs.
                        listConverter.getClass();
                        List<String> _tmpSourceConvoText = ListConverter.toStringList(_tmp);
                        String _tmp_1 = _cursor.isNull(_cursorIndexOfConvoTranslatedText) ? null : _cursor.getString(_cursorIndexOfConvoTranslatedText);
                        List<String> _tmpTranslatedConvoText = ListConverter.toStringList(_tmp_1);
                        String _tmp_2 = _cursor.isNull(_cursorIndexOfTargetIndexList) ? null : _cursor.getString(_cursorIndexOfTargetIndexList);
                        List<Integer> _tmpTargetIndexList = ListConverter.toIntList(_tmp_2);
                        String _tmpTranslatedType = _cursor.isNull(_cursorIndexOfTranslatedType) ? null : _cursor.getString(_cursorIndexOfTranslatedType);
                        String _tmpConversationDetails = _cursor.isNull(_cursorIndexOfConversationDetails) ? null : _cursor.getString(_cursorIndexOfConversationDetails);
                        TranslationDetails _tmpDetails = new TranslationDetails(_tmpId, _tmpSourceText, _tmpTranslatedText, _tmpSourceLanguageCode, _tmpTargetLanguageCode, _tmpImagePath, _tmpMimeType, _tmpLocalVersion, _tmpRemoteTranslationId, _tmpRemoved, _tmpSourceConvoText, _tmpTranslatedConvoText, _tmpTargetIndexList, _tmpTranslatedType, _tmpConversationDetails);
                        String _tmpKey = _cursor.isNull(_cursorIndexOfSourceLanguageCode) ? null : _cursor.getString(_cursorIndexOfSourceLanguageCode);
                        // A null code or an unfilled map entry both produce a null source
                        // Language.
                        Language _tmpSourceLanguage = _tmpKey != null ? (Language) _collectionSourceLanguages.get(_tmpKey) : null;
                        String _tmpKey_1 = _cursor.isNull(_cursorIndexOfTargetLanguageCode) ? null : _cursor.getString(_cursorIndexOfTargetLanguageCode);
                        // The target Language is looked up the same way, from the target map.
                        _result.add(new TranslatedData(_tmpDetails, _tmpSourceLanguage, _tmpKey_1 != null ? (Language) _collectionTargetLanguages.get(_tmpKey_1) : null));
                    }
                    // An empty result leaves this list empty instead of returning null.
                    return _result;
                } finally {
                    // Closes the cursor and releases the statement whether the loop finishes or
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            // Same behaviour as case 0.
            case 3:
                return findFirst();
            // Same behaviour as case 1.
            case 4:
                return loadAll();
            // Catches every value not listed above, so an unexpected type still yields a list
            // rather than an exception.
            default:
                TranslationDetailsDao dao2 = this.dao;
                TranslateDatabase_Impl __db2 = dao2.__db;
                ListConverter listConverter2 = dao2.listConverter;
                QueryStatement _statement2 = this.query;
                // Same query setup again, using locals suffixed with 2 so the names stay apart
                // from those in case 2 within the one switch.
                Cursor _cursor2 = DbUtil.query(__db2, _statement2, true);
                try {
                    int _cursorIndexOfId2 = CursorUtil.getColumnIndex(_cursor2, "_id");
                    int _cursorIndexOfSourceText2 = CursorUtil.getColumnIndex(_cursor2, "sourceText");
                    int _cursorIndexOfTranslatedText2 = CursorUtil.getColumnIndex(_cursor2, "translatedText");
                    int _cursorIndexOfSourceLanguageCode2 = CursorUtil.getColumnIndex(_cursor2, "sourceLanguageCode");
                    int _cursorIndexOfTargetLanguageCode2 = CursorUtil.getColumnIndex(_cursor2, "targetLanguageCode");
                    int _cursorIndexOfImagePath2 = CursorUtil.getColumnIndex(_cursor2, "imagePath");
                    int _cursorIndexOfMimeType2 = CursorUtil.getColumnIndex(_cursor2, "mimeType");
                    int _cursorIndexOfLocalVersion2 = CursorUtil.getColumnIndex(_cursor2, "localVersion");
                    int _cursorIndexOfRemoteTranslationId2 = CursorUtil.getColumnIndex(_cursor2, "remoteTranslationId");
                    int _cursorIndexOfRemoved2 = CursorUtil.getColumnIndex(_cursor2, "removed");
                    int _cursorIndexOfConvoSourceText2 = CursorUtil.getColumnIndex(_cursor2, "sourceConvoText");
                    int _cursorIndexOfConvoTranslatedText2 = CursorUtil.getColumnIndex(_cursor2, "translatedConvoText");
                    int _cursorIndexOfTargetIndexList2 = CursorUtil.getColumnIndex(_cursor2, "targetIndexList");
                    int _cursorIndexOfTranslatedType2 = CursorUtil.getColumnIndex(_cursor2, "translatedType");
                    int _cursorIndexOfConversationDetails2 = CursorUtil.getColumnIndex(_cursor2, "conversationDetails");
                    CompactMap _collectionSourceLanguages2 = new CompactMap(0);
                    CompactMap _collectionTargetLanguages2 = new CompactMap(0);
                    // First pass collects codes from every row into the two maps.
                    while (_cursor2.moveToNext()) {
                        String _key2 = _cursor2.isNull(_cursorIndexOfSourceLanguageCode2) ? null : _cursor2.getString(_cursorIndexOfSourceLanguageCode2);
                        if (_key2 != null) {
                            _collectionSourceLanguages2.put(_key2, null);
                        }
                        String _key_12 = _cursor2.isNull(_cursorIndexOfTargetLanguageCode2) ? null : _cursor2.getString(_cursorIndexOfTargetLanguageCode2);
                        if (_key_12 != null) {
                            _collectionTargetLanguages2.put(_key_12, null);
                        }
                    }
                    // Rewind is required for the second loop to see any rows.
                    _cursor2.moveToPosition(-1);
                    // Fills source codes first and then target codes, both before any lookups.
                    dao2.fillLanguagesByCode(_collectionSourceLanguages2);
                    dao2.fillLanguagesByCode(_collectionTargetLanguages2);
                    // Sized to the row count, matching the number of entries added below.
                    ArrayList _result2 = new ArrayList(_cursor2.getCount());
                    // Builds the TranslatedData objects in cursor order.
                    while (_cursor2.moveToNext()) {
                        long _tmpId2 = _cursor2.getLong(_cursorIndexOfId2);
                        String _tmpSourceText2 = _cursor2.isNull(_cursorIndexOfSourceText2) ? null : _cursor2.getString(_cursorIndexOfSourceText2);
                        String _tmpTranslatedText2 = _cursor2.isNull(_cursorIndexOfTranslatedText2) ? null : _cursor2.getString(_cursorIndexOfTranslatedText2);
                        String _tmpSourceLanguageCode2 = _cursor2.isNull(_cursorIndexOfSourceLanguageCode2) ? null : _cursor2.getString(_cursorIndexOfSourceLanguageCode2);
                        String _tmpTargetLanguageCode2 = _cursor2.isNull(_cursorIndexOfTargetLanguageCode2) ? null : _cursor2.getString(_cursorIndexOfTargetLanguageCode2);
                        String _tmpImagePath2 = _cursor2.isNull(_cursorIndexOfImagePath2) ? null : _cursor2.getString(_cursorIndexOfImagePath2);
                        String _tmpMimeType2 = _cursor2.isNull(_cursorIndexOfMimeType2) ? null : _cursor2.getString(_cursorIndexOfMimeType2);
                        Long _tmpLocalVersion2 = _cursor2.isNull(_cursorIndexOfLocalVersion2) ? null : Long.valueOf(_cursor2.getLong(_cursorIndexOfLocalVersion2));
                        String _tmpRemoteTranslationId2 = _cursor2.isNull(_cursorIndexOfRemoteTranslationId2) ? null : _cursor2.getString(_cursorIndexOfRemoteTranslationId2);
                        // Same removed rule: 0 is false, anything else true.
                        boolean _tmpRemoved2 = _cursor2.getInt(_cursorIndexOfRemoved2) != 0;
                        String _tmp2 = _cursor2.isNull(_cursorIndexOfConvoSourceText2) ? null : _cursor2.getString(_cursorIndexOfConvoSourceText2);
                        // Null check on the converter; the conversions below use ListConverter's
                        // static methods.
                        listConverter2.getClass();
                        List<String> _tmpSourceConvoText2 = ListConverter.toStringList(_tmp2);
                        String _tmp_3 = _cursor2.isNull(_cursorIndexOfConvoTranslatedText2) ? null : _cursor2.getString(_cursorIndexOfConvoTranslatedText2);
                        List<String> _tmpTranslatedConvoText2 = ListConverter.toStringList(_tmp_3);
                        String _tmp_4 = _cursor2.isNull(_cursorIndexOfTargetIndexList2) ? null : _cursor2.getString(_cursorIndexOfTargetIndexList2);
                        List<Integer> _tmpTargetIndexList2 = ListConverter.toIntList(_tmp_4);
                        String _tmpTranslatedType2 = _cursor2.isNull(_cursorIndexOfTranslatedType2) ? null : _cursor2.getString(_cursorIndexOfTranslatedType2);
                        String _tmpConversationDetails2 = _cursor2.isNull(_cursorIndexOfConversationDetails2) ? null : _cursor2.getString(_cursorIndexOfConversationDetails2);
                        TranslationDetails _tmpDetails2 = new TranslationDetails(_tmpId2, _tmpSourceText2, _tmpTranslatedText2, _tmpSourceLanguageCode2, _tmpTargetLanguageCode2, _tmpImagePath2, _tmpMimeType2, _tmpLocalVersion2, _tmpRemoteTranslationId2, _tmpRemoved2, _tmpSourceConvoText2, _tmpTranslatedConvoText2, _tmpTargetIndexList2, _tmpTranslatedType2, _tmpConversationDetails2);
                        String _tmpKey2 = _cursor2.isNull(_cursorIndexOfSourceLanguageCode2) ? null : _cursor2.getString(_cursorIndexOfSourceLanguageCode2);
                        // The source Language is null if the code is null or the map entry was
                        // left null.
                        Language _tmpSourceLanguage2 = _tmpKey2 != null ? (Language) _collectionSourceLanguages2.get(_tmpKey2) : null;
                        String _tmpKey_13 = _cursor2.isNull(_cursorIndexOfTargetLanguageCode2) ? null : _cursor2.getString(_cursorIndexOfTargetLanguageCode2);
                        // The target lookup mirrors the source one against its own map.
                        _result2.add(new TranslatedData(_tmpDetails2, _tmpSourceLanguage2, _tmpKey_13 != null ? (Language) _collectionTargetLanguages2.get(_tmpKey_13) : null));
                    }
                    // May be empty, but never null.
                    return _result2;
                } finally {
                    // Closes the cursor and releases the statement on both success and failure.
                    _cursor2.close();
                    _statement2.release();
                }
        }
    }
}
