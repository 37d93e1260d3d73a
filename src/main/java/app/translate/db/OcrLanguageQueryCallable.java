/*
 * Turns a prepared OcrLanguage query into objects when called, for OcrLanguageDao, which hands it
 * to I_2.b. The caseId given at construction decides both what call() returns and who releases the
 * query. Case 0 and the default branch collect every row into an ArrayList, while cases 1 and 2
 * return only the first row or null. Cases 0, 1 and 2 call query.e() right after closing the
 * cursor, and the default branch only closes the cursor. For case 3, which falls into that default
 * branch, finalize calls query.e().
 */
package app.translate.db;

import android.database.Cursor;

import com.zoho.translate.database.models.OcrLanguage;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t3.u_2;

import app.util.F2_2;
import app.util.G2;

public final class OcrLanguageQueryCallable implements Callable<Object> {
    /**
     * Read in both call() and finalize(), so one value decides row mapping and query release
     * together.
     */
    public final int caseId;

    /**
     * Used only for its database field, which G2.b receives together with the query.
     */
    public final OcrLanguageDao dao;
    /**
     * Owned by this callable once passed in: query.e() runs in finally for cases 0 to 2, or from
     * finalize for case 3.
     */
    public final u_2 query;

    public OcrLanguageQueryCallable(OcrLanguageDao ocrLanguageDao, u_2 queryStatement, int caseId) {
        this.caseId = caseId;
        this.dao = ocrLanguageDao;
        this.query = queryStatement;
    }

    // Case 3 releases its query only when this callable is finalized.
    @Override
    public void finalize() throws Throwable {
        // Any caseId other than 3 goes straight to Object.finalize, so for those cases the query
        // is released only in call().
        switch (this.caseId) {
            case 3:
                this.query.e();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public Object call() {
        String name;
        switch (this.caseId) {
            case 0: {
                // Column indexes are resolved by name before any row is read, so the mapping does
                // not depend on the column order of SELECT *.
                Cursor cursor = G2.b(this.dao.database, this.query, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int mlKitIndex = F2_2.b(cursor, "isMlKitLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    // getCount() presizes the list, and an empty result returns an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one, and the loop ends after the last row.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        // Nullable text columns are checked with isNull before reading, while the
                        // three integer flags become true for any nonzero value, so a stored 2
                        // reads as true.
                        arrayList.add(new OcrLanguage(id, name, cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex), cursor.getInt(zlabsIndex) != 0, cursor.getInt(mlKitIndex) != 0, cursor.getInt(preferredIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Runs only after the cursor is closed, and also when mapping throws.
                    this.query.e();
                }
            }
            case 1: {
                Cursor cursor = G2.b(this.dao.database, this.query, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int mlKitIndex = F2_2.b(cursor, "isMlKitLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    OcrLanguage ocrLanguage = null;
                    // Case 1 serves getLanguageByCode: only the first row is mapped, and an empty
                    // result returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String languageName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String languageCode = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isZlabs = cursor.getInt(zlabsIndex) != 0;
                        boolean isMlKit = cursor.getInt(mlKitIndex) != 0;
                        boolean isPreferred = cursor.getInt(preferredIndex) != 0;
                        ocrLanguage = new OcrLanguage(id, languageName, languageCode, isZlabs, isMlKit, isPreferred);
                    }
                    return ocrLanguage;
                } finally {
                    cursor.close();
                    this.query.e();
                }
            }
            // Same single-row mapping and query release as case 1.
            case 2: {
                Cursor cursor = G2.b(this.dao.database, this.query, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int mlKitIndex = F2_2.b(cursor, "isMlKitLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    OcrLanguage ocrLanguage = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String languageName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String languageCode = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isZlabs = cursor.getInt(zlabsIndex) != 0;
                        boolean isMlKit = cursor.getInt(mlKitIndex) != 0;
                        boolean isPreferred = cursor.getInt(preferredIndex) != 0;
                        ocrLanguage = new OcrLanguage(id, languageName, languageCode, isZlabs, isMlKit, isPreferred);
                    }
                    return ocrLanguage;
                } finally {
                    cursor.close();
                    this.query.e();
                }
            }
            // Reached for case 3 and for any caseId above 2, and it builds the same list as case
            // 0.
            default: {
                Cursor cursor = G2.b(this.dao.database, this.query, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int mlKitIndex = F2_2.b(cursor, "isMlKitLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        if (cursor.isNull(nameIndex)) {
                            name = null;
                        } else {
                            name = cursor.getString(nameIndex);
                        }
                        arrayList.add(new OcrLanguage(id, name, cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex), cursor.getInt(zlabsIndex) != 0, cursor.getInt(mlKitIndex) != 0, cursor.getInt(preferredIndex) != 0));
                    }
                    return arrayList;
                } finally {
                    // Unlike cases 0 to 2, the query is not released here; for case 3, finalize
                    // does that.
                    cursor.close();
                }
            }
        }
    }
}
