/*
 * Runs one write against TranslationDetails for the given details, chosen by caseId. Case 0 uses
 * the dao's delete adapter, case 1 its update adapter, and any other value its insertion adapter.
 * Each write sits between database.c() and database.k(), and database.p() is reached only when the
 * adapter call returns without throwing.
 */
package app.translate.db;

import kotlin.Unit;

import com.zoho.translate.database.models.TranslationDetails;

import java.util.concurrent.Callable;

import t3.r_2;

public final class TranslationDetailsWriteCallable implements Callable<Object> {
    public final int caseId;

    public final TranslationDetails details;

    public final TranslationDetailsDao dao;

    public TranslationDetailsWriteCallable(TranslationDetailsDao translationDetailsDao, TranslationDetails translationDetails, int caseId) {
        this.caseId = caseId;
        this.dao = translationDetailsDao;
        this.details = translationDetails;
    }

    @Override
    public Object call() {
        int i = this.caseId;
        TranslationDetailsDao translationDetailsDao = this.dao;
        switch (i) {
            case 0: {
                r_2 database = translationDetailsDao.database;
                // k() in finally runs on every path, including when z throws before p() is
                // reached.
                database.c();
                try {
                    translationDetailsDao.translationDetailsDeleteAdapter.z(this.details);
                    database.p();
                    // Delete and update return Unit.INSTANCE because a Callable must return an
                    // object.
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
            case 1: {
                r_2 database = translationDetailsDao.database;
                database.c();
                try {
                    translationDetailsDao.translationDetailsUpdateAdapter.z(this.details);
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
            default: {
                r_2 database = translationDetailsDao.database;
                database.c();
                try {
                    // The Long from the insertion adapter's C is returned as the row id, only
                    // after p() has run.
                    Long rowId = translationDetailsDao.translationDetailsInsertAdapter.C(this.details);
                    database.p();
                    return rowId;
                } finally {
                    database.k();
                }
            }
        }
    }
}
