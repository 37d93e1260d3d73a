/*
 * Maps rows of the language table from a cursor into Language objects, with one shape of result
 * per kind value. LanguageDao creates an instance per query around an already bound statement;
 * call() gets a cursor over languageDao.database from G2.b, resolves the positions of the eight
 * columns by name, then either collects every row into an ArrayList (kinds 0, 1, 2 and 10) or
 * reads only the first row into a single Language, giving null when there is none (kinds 3 to 9
 * and the default). The cursor is closed in a finally block in every branch. Whether e() is called
 * on the statement at the end of call() or later from finalize() also depends on kind, and each
 * kind has it called in exactly one of the two switches.
 */
package app.translate.db;

import android.database.Cursor;

import com.zoho.translate.database.TranslateDatabase_Impl;
import com.zoho.translate.database.models.Language;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import t3.u_2;

import app.util.F2_2;
import app.util.G2;

/**
 * All three fields are final and set only by the constructor, so an instance carries no state that
 * changes between calls.
 */
public final class LanguageQueryCallable implements Callable {

    // Selects the query variant run by call(); some variants release the statement there, others in finalize()
    public final int kind;

    /**
     * Only its database field is read, giving the database every branch queries.
     */
    public final LanguageDao languageDao;

    /**
     * Arrives already bound by LanguageDao; nothing here binds or changes it, only reads through
     * it and calls e() on it.
     */
    public final u_2 queryStatement;

    public LanguageQueryCallable(LanguageDao languageDao, u_2 queryStatement, int kind) {
        this.kind = kind;
        this.languageDao = languageDao;
        this.queryStatement = queryStatement;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        u_2 queryStatement = this.queryStatement;
        LanguageDao languageDao = this.languageDao;
        // Starts as null so single-row kinds return null when moveToFirst finds no row; list kinds
        // never touch it.
        Object result = null;
        switch (kind) {
            // Kinds 0, 1, 2 and 10 share this list-building body; only kind 2 calls e() in its
            // finally block, while the others leave that to finalize().
            case 0: {
                TranslateDatabase_Impl database = languageDao.database;
                // The cursor is taken before the try, so if G2.b throws there is no cursor to
                // close and the finally block never runs.
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    // Positions are looked up by column name once, before the loop, so each row
                    // read uses these cached positions instead of a lookup per row.
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    // Presized to the row count; an empty cursor gives an empty list, never null.
                    ArrayList languages = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and returns false at once when there are none.
                    while (cursor.moveToNext()) {
                        // _id is read with no isNull check, unlike the two text columns below.
                        long id = cursor.getLong(idIndex);
                        // A NULL languageName or languageCode becomes a Java null instead of going
                        // through getString.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        // Flag columns are stored as integers and any nonzero value counts as
                        // true: 1 or 2 gives true, only 0 gives false.
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        // Values go in the order the columns were resolved: id, name, code, then
                        // the five flags.
                        languages.add(new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported));
                    }
                    return languages;
                } finally {
                    // Closing here runs both after the normal return and when a read throws.
                    cursor.close();
                }
            }
            // Same body as kind 0, including leaving e() to finalize().
            case 1: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    // For example, three rows give a list of three Language objects in cursor
                    // order.
                    ArrayList languages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        languages.add(new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported));
                    }
                    return languages;
                } finally {
                    cursor.close();
                }
            }
            // Reached from getAllLanguages; the list keeps the cursor's order, which that query
            // sets to languageName ascending.
            case 2: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    ArrayList languages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        languages.add(new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported));
                    }
                    return languages;
                } finally {
                    cursor.close();
                    // e() follows close(), so the cursor is finished before the statement; because
                    // it runs here, finalize() has no case for kind 2.
                    queryStatement.e();
                }
            }
            // Reached from getLanguageByCode; kinds 3 to 9 and the default share this single-row
            // body and differ only in whether e() runs here.
            case 3: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    // Only the first row is read even when more match: with three matching rows
                    // two are ignored, and with none moveToFirst returns false and result stays
                    // null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    // result is either null or the one Language built above.
                    return result;
                } finally {
                    cursor.close();
                    queryStatement.e();
                }
            }
            // Same single-row read as kind 3, also calling e() here.
            case 4: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    return result;
                } finally {
                    cursor.close();
                    queryStatement.e();
                }
            }
            // Reached from getSelectedSourceLanguages, which therefore gets one Language or null
            // rather than a list.
            case 5: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    return result;
                } finally {
                    cursor.close();
                    queryStatement.e();
                }
            }
            // Single-row read like kind 3, but this finally block does not call e(); finalize()
            // does so for kind 6.
            case 6: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    // Returned from inside the try, so the finally block closes the cursor before
                    // the value reaches the caller.
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Same as kind 6: first row only, with e() left to finalize().
            case 7: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Reached from getSelectedTargetLanguages; first row only, with e() called here.
            case 8: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    return result;
                } finally {
                    cursor.close();
                    queryStatement.e();
                }
            }
            // Single-row read that calls e() here, matching kinds 3, 4, 5 and 8.
            case 9: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    return result;
                } finally {
                    cursor.close();
                    queryStatement.e();
                }
            }
            // List read like kind 0, with e() left to finalize().
            case 10: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    ArrayList languages = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        languages.add(new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported));
                    }
                    return languages;
                } finally {
                    cursor.close();
                }
            }
            // Covers kind 11 from getPreferredLanguages and any value not listed above: first row
            // or null, with e() called here, which is why finalize() sends these kinds to
            // super.finalize().
            default: {
                TranslateDatabase_Impl database = languageDao.database;
                Cursor cursor = G2.b(database, queryStatement, false);
                try {
                    int idIndex = F2_2.b(cursor, "_id");
                    int nameIndex = F2_2.b(cursor, "languageName");
                    int codeIndex = F2_2.b(cursor, "languageCode");
                    int selectedSourceIndex = F2_2.b(cursor, "isSelectedSource");
                    int selectedTargetIndex = F2_2.b(cursor, "isSelectedTarget");
                    int zlabsIndex = F2_2.b(cursor, "isZlabsLanguage");
                    int preferredIndex = F2_2.b(cursor, "isPreferredLanguage");
                    int speechIndex = F2_2.b(cursor, "isSpeechSupported");
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                        boolean isSelectedSource = cursor.getInt(selectedSourceIndex) != 0;
                        boolean isSelectedTarget = cursor.getInt(selectedTargetIndex) != 0;
                        boolean isZlabsLanguage = cursor.getInt(zlabsIndex) != 0;
                        boolean isPreferredLanguage = cursor.getInt(preferredIndex) != 0;
                        boolean isSpeechSupported = cursor.getInt(speechIndex) != 0;
                        result = new Language(id, name, code, isSelectedSource, isSelectedTarget, isZlabsLanguage, isPreferredLanguage, isSpeechSupported);
                    }
                    return result;
                } finally {
                    cursor.close();
                    queryStatement.e();
                }
            }
        }
    }

    // Variants that do not release the statement in call() release it here
    @Override
    public final void finalize() throws Throwable {
        // This case list has to match the call() branches that skip e(); a kind that skips it
        // there with no case here would never have e() called.
        switch (this.kind) {
            // For these kinds e() runs only when the garbage collector finalizes the instance,
            // which has no fixed time and may not happen before the process ends.
            case 0:
                this.queryStatement.e();
                break;
            case 1:
                this.queryStatement.e();
                break;
            case 6:
                this.queryStatement.e();
                break;
            case 7:
                this.queryStatement.e();
                break;
            case 10:
                this.queryStatement.e();
                break;
            // The superclass is Object, whose finalize does nothing, so calling it only here and
            // not in the listed cases changes no behavior.
            default:
                super.finalize();
                break;
        }
    }
}
