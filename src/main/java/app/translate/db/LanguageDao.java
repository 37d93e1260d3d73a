/*
 * Reads rows of the language table and inserts a language, all through the TranslateDatabase_Impl
 * given to the constructor. Each read method builds a statement from its SQL and bind count, pairs
 * it with a fresh CancellationSignal and a LanguageQueryCallable whose kind decides how call()
 * turns the cursor into a result, and passes these with the continuation to I_2.b, returning what
 * that call returns.
 */
package app.translate.db;

import android.os.CancellationSignal;

import com.zoho.translate.database.TranslateDatabase_Impl;
import com.zoho.translate.database.models.Language;

import d9.d_2;
import f9.c_2;
import f9.i;

import t3.u_2;

import zennonix.crash.LanguageInsertionAdapter;
import zennonix.crash.LanguageDeleteAdapter;
import zennonix.crash.StatsDeleteQuery;

import app.util.I_2;

public final class LanguageDao {

    /**
     * LanguageQueryCallable reads this field to get the database each of its branches queries.
     */
    public final TranslateDatabase_Impl database;

    public final LanguageInsertionAdapter insertionAdapter;

    public final LanguageDeleteAdapter deleteAdapter;

    public final StatsDeleteQuery firstDeleteQuery;

    public final StatsDeleteQuery secondDeleteQuery;

    public final StatsDeleteQuery thirdDeleteQuery;

    public LanguageDao(TranslateDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new LanguageInsertionAdapter(database, 5);
        new LanguageDeleteAdapter(database, 4);
        this.deleteAdapter = new LanguageDeleteAdapter(database, 5);
        new StatsDeleteQuery(database, 15);
        new StatsDeleteQuery(database, 16);
        new StatsDeleteQuery(database, 17);
        this.firstDeleteQuery = new StatsDeleteQuery(database, 18);
        this.secondDeleteQuery = new StatsDeleteQuery(database, 19);
        this.thirdDeleteQuery = new StatsDeleteQuery(database, 20);
        new StatsDeleteQuery(database, 14);
    }

    public final Object getAllLanguages(c_2 continuationImpl) {
        // Kind 2 collects every row into a list, keeping the languageName ascending order, and
        // calls e() on the statement when call() finishes.
        u_2 queryStatement = u_2.d(0, "Select * from language ORDER BY languageName ASC");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return I_2.b(this.database, cancellationSignal, new LanguageQueryCallable(this, queryStatement, 2), continuationImpl);
    }

    public final Object getLanguageByCode(String str, d_2 continuation) {
        // Kind 3 yields only the first matching row as a Language, or null when no row matches.
        u_2 queryStatement = u_2.d(1, "Select * from language where languageCode = ?");
        // A null code goes to B(1) and a non-null one to p(1, str), so the single placeholder is
        // filled either way.
        if (str == null) {
            queryStatement.B(1);
        } else {
            queryStatement.p(1, str);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return I_2.b(this.database, cancellationSignal, new LanguageQueryCallable(this, queryStatement, 3), continuation);
    }

    public final Object getPreferredLanguages(i suspendLambda) {
        u_2 queryStatement = u_2.d(0, "Select * from language where isPreferredLanguage = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 11 falls to the default branch of call(), so the result is the first preferred row
        // or null, not a list.
        return I_2.b(this.database, cancellationSignal, new LanguageQueryCallable(this, queryStatement, 11), suspendLambda);
    }

    public final Object getSelectedSourceLanguages(c_2 continuationImpl) {
        u_2 queryStatement = u_2.d(0, "Select * from language where isSelectedSource = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 5 reads only the first row, so the result is one Language or null despite the
        // plural name.
        return I_2.b(this.database, cancellationSignal, new LanguageQueryCallable(this, queryStatement, 5), continuationImpl);
    }

    public final Object getSelectedTargetLanguages(c_2 continuationImpl) {
        u_2 queryStatement = u_2.d(0, "Select * from language where isSelectedTarget = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 8 likewise yields the first selected target row or null.
        return I_2.b(this.database, cancellationSignal, new LanguageQueryCallable(this, queryStatement, 8), continuationImpl);
    }

    public final Object insertLanguage(Language language, c_2 continuationImpl) {
        // Unlike the reads, no CancellationSignal is made; the language goes to I_2.c inside a
        // DeviceIdQuery of kind 1.
        return I_2.c(this.database, new DeviceIdQuery(this, language, 1), continuationImpl);
    }
}
