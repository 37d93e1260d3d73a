/*
 * Reads OCR language rows from the OcrLanguage table of the database passed to the constructor.
 * The list query and the lookup by code are not run here. Each builds a query and hands it, with a
 * new CancellationSignal and the caller's continuation, to I_2.b inside an
 * OcrLanguageQueryCallable whose case number picks how rows are mapped. The lookup by name runs in
 * the method body and maps the first matching row itself.
 */
package app.translate.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.zoho.translate.database.TranslateDatabase_Impl;
import com.zoho.translate.database.models.OcrLanguage;

import f9.c_2;

import t3.u_2;

import app.util.F2_2;
import app.util.G2;
import app.util.I_2;

import zennonix.crash.LanguageInsertionAdapter;
import zennonix.crash.LanguageDeleteAdapter;
import zennonix.crash.StatsDeleteQuery;

public final class OcrLanguageDao {
    public final TranslateDatabase_Impl database;
    public final LanguageInsertionAdapter insertAdapter;
    public final StatsDeleteQuery deleteAllStatement;

    public OcrLanguageDao(TranslateDatabase_Impl translateDatabase_Impl) {
        this.database = translateDatabase_Impl;
        this.insertAdapter = new LanguageInsertionAdapter(translateDatabase_Impl, 6);
        new LanguageDeleteAdapter(translateDatabase_Impl, 6);
        new LanguageDeleteAdapter(translateDatabase_Impl, 7);
        this.deleteAllStatement = new StatsDeleteQuery(translateDatabase_Impl, 21);
        new StatsDeleteQuery(translateDatabase_Impl, 22);
    }

    /**
     * Case 0 of OcrLanguageQueryCallable maps every row into a list, so the result is the whole
     * table ordered by languageName, or an empty list when the table has no rows.
     */
    public final Object getAllLanguages(c_2 continuationImpl) {
        u_2 query = u_2.d(0, "Select * from OcrLanguage ORDER BY languageName ASC");
        return I_2.b(this.database, new CancellationSignal(), new OcrLanguageQueryCallable(this, query, 0), continuationImpl);
    }

    public final OcrLanguage getLanguageByName(String name) {
        String languageCode;
        // The pattern wraps the argument in % on both sides, so any name containing it matches;
        // for example "an" matches both "German" and "Italian".
        u_2 query = u_2.d(1, "Select * from OcrLanguage where languageName like '%' || ? || '%' ");
        query.p(1, name);
        TranslateDatabase_Impl database = this.database;
        database.b();
        Cursor cursor = G2.b(database, query, false);
        try {
            int idIndex = F2_2.b(cursor, "_id");
            int nameIndex = F2_2.b(cursor, "languageName");
            int codeIndex = F2_2.b(cursor, "languageCode");
            int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
            int mlKitIndex = F2_2.b(cursor, "isMlKitLanguage");
            int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
            OcrLanguage ocrLanguage = null;
            // Only the first row is read, and with several matches and no ORDER BY the query does
            // not fix which row comes first; no match returns null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String languageName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // A null languageCode column gives a null code, and the hasCode flag only repeats
                // that isNull check.
                boolean hasCode = cursor.isNull(codeIndex) ? false : true;
                if (hasCode) {
                    languageCode = cursor.getString(codeIndex);
                } else {
                    languageCode = null;
                    hasCode = false;
                }
                // The three flag columns are stored as integers, and any nonzero value reads as
                // true.
                ocrLanguage = new OcrLanguage(id, languageName, hasCode ? languageCode : null, cursor.getInt(zlabsIndex) != 0, cursor.getInt(mlKitIndex) != 0, cursor.getInt(preferredIndex) != 0);
            }
            return ocrLanguage;
        } finally {
            cursor.close();
            query.e();
        }
    }

    public final Object getLanguageByCode(String code, c_2 continuationImpl) {
        u_2 query = u_2.d(1, "Select * from OcrLanguage where languageCode = ?");
        // A null code goes through B instead of p, so the caller may pass null without p receiving
        // it.
        if (code == null) {
            query.B(1);
        } else {
            query.p(1, code);
        }
        // Case 1 returns the first matching row, or null when no row has that code.
        return I_2.b(this.database, new CancellationSignal(), new OcrLanguageQueryCallable(this, query, 1), continuationImpl);
    }
}
