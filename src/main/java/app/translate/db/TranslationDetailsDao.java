/*
 * Maps rows of the Language and TranslationDetails tables of the given database.
 * fillLanguagesByCode takes a map keyed by language code and replaces the value of each key found
 * in the table with a Language built from that row. It splits large maps into batches and recurses
 * on each. getTranslationDetailsById binds one id and hands the query to I_2.b with a
 * TranslatedDataLoader of case 0. The adapters and statements built in the constructor sit in
 * public fields, and TranslationDetailsWriteCallable uses the delete, update and insertion
 * adapters.
 */
package app.translate.db;

import app.session.TranslationDetailsInsertionAdapter;
import app.session.TranslationDetailsUpdateAdapter;

import zennonix.crash.LanguageDeleteAdapter;
import zennonix.crash.StatsDeleteQuery;

import U.M_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.zoho.translate.database.TranslateDatabase_Impl;
import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.ListConverter;

import f9.c_2;

import java.util.Iterator;

import t3.u_2;

import app.util.F2_2;
import app.util.G2;
import app.util.H2_2;
import app.util.I_2;

import app.util.StringBuilderUtil;

public final class TranslationDetailsDao {
    public final TranslateDatabase_Impl database;
    public final ListConverter listConverter = new ListConverter();
    public final TranslationDetailsInsertionAdapter translationDetailsInsertAdapter;
    public final LanguageDeleteAdapter translationDetailsDeleteAdapter;
    public final TranslationDetailsUpdateAdapter translationDetailsUpdateAdapter;
    public final StatsDeleteQuery deleteAllStatement;
    public final StatsDeleteQuery clearTranslationsStatement;
    public final StatsDeleteQuery clearLanguagesStatement;

    public TranslationDetailsDao(TranslateDatabase_Impl translateDatabase_Impl) {
        this.database = translateDatabase_Impl;
        // The insertion and update adapters receive this dao as well as the database.
        this.translationDetailsInsertAdapter = new TranslationDetailsInsertionAdapter(this, translateDatabase_Impl, 1);
        this.translationDetailsDeleteAdapter = new LanguageDeleteAdapter(translateDatabase_Impl, 8);
        this.translationDetailsUpdateAdapter = new TranslationDetailsUpdateAdapter(this, translateDatabase_Impl, 1);
        this.deleteAllStatement = new StatsDeleteQuery(translateDatabase_Impl, 23);
        new StatsDeleteQuery(translateDatabase_Impl, 24);
        new StatsDeleteQuery(translateDatabase_Impl, 25);
        this.clearTranslationsStatement = new StatsDeleteQuery(translateDatabase_Impl, 26);
        this.clearLanguagesStatement = new StatsDeleteQuery(translateDatabase_Impl, 27);
    }

    public final void fillLanguagesByCode(U.f_2 map) {
        M_2 keySet = ((U.c_2) map.keySet()).R;
        // An empty key set returns before any SQL is built, so no query is made.
        if (keySet.isEmpty()) {
            return;
        }
        int index = 0;
        int batchCount = 0;
        // Large maps are filled recursively in batches of 999 keys.
        if (map.T > 999) {
            U.f_2 batch = new U.f_2(999);
            int size = map.T;
            while (index < size) {
                batch.put(map.f(index), null);
                index++;
                batchCount++;
                // With 2500 keys this flushes after the 999th and the 1998th key, and the 502 keys
                // left over are handled after the loop.
                if (batchCount == 999) {
                    // The batch holds at most 999 keys, so this call skips batching and queries
                    // directly; 999 is the long-standing SQLite default for bound parameters in
                    // one statement.
                    fillLanguagesByCode(batch);
                    // putAll copies the filled values back into map before the batch is cleared
                    // for reuse.
                    map.putAll(batch);
                    batch.clear();
                    batchCount = 0;
                }
            }
            // Flushes the keys left after the last full batch; when the key count is an exact
            // multiple of 999, nothing remains here.
            if (batchCount > 0) {
                fillLanguagesByCode(batch);
                map.putAll(batch);
                return;
            }
            return;
        }
        StringBuilder sql = StringBuilderUtil.b("SELECT `_id`,`languageName`,`languageCode`,`isSelectedSource`,`isSelectedTarget`,`isZlabsLanguage`,`isPreferredLanguage`,`isSpeechSupported` FROM `Language` WHERE `languageCode` IN (");
        int keyCount = keySet.T;
        // keyCount sets both what H2_2.a appends inside the parentheses and the argument count
        // given to u_2.d, and the loop below binds one key per position from 1 upward, so the
        // three must agree.
        H2_2.a(keyCount, sql);
        sql.append(")");
        u_2 query = u_2.d(keyCount, sql.toString());
        Iterator it = ((U.c_2) map.keySet()).iterator();
        int argIndex = 1;
        while (true) {
            U.b_2 keyIterator = (U.b_2) it;
            if (!keyIterator.hasNext()) {
                break;
            }
            query.p(argIndex, (String) keyIterator.next());
            argIndex++;
        }
        Cursor cursor = G2.b(this.database, query, false);
        try {
            int codeIndex = F2_2.a(cursor, "languageCode");
            // If the cursor has no languageCode column, the method returns with the map's values
            // untouched.
            if (codeIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String code = null;
                String key = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                // Rows whose code is not a key are skipped, and if two rows share a code the later
                // one replaces the earlier.
                if (key != null && map.containsKey(key)) {
                    // Positions 0 to 7 follow the explicit column list in the SELECT above, so
                    // reordering that list changes which field each read fills.
                    long id = cursor.getLong(0);
                    String name = cursor.isNull(1) ? null : cursor.getString(1);
                    if (!cursor.isNull(2)) {
                        code = cursor.getString(2);
                    }
                    // The five flag columns are integers, and any nonzero value reads as true.
                    map.put(key, new Language(id, name, code, cursor.getInt(3) != 0, cursor.getInt(4) != 0, cursor.getInt(5) != 0, cursor.getInt(6) != 0, cursor.getInt(7) != 0));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public final Object getTranslationDetailsById(long id, c_2 continuationImpl) {
        u_2 query = u_2.d(1, "Select * from TranslationDetails where _id = ?");
        // The id is bound as a long at position 1, the only placeholder in the query.
        query.Q(1, id);
        return I_2.b(this.database, new CancellationSignal(), new TranslatedDataLoader(this, query, 0), continuationImpl);
    }
}
