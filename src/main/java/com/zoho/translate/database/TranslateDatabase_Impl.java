/*
 * A Room database implementation for the Language, TranslationDetails and OcrLanguage tables.
 * createOpenHelper wraps a RoomOpenHelper with TranslationStateCallback in the configured SQLite
 * helper factory, and onOpened keeps the opened database and starts invalidation tracking on it.
 * Each DAO is created on first request under this object's monitor and reused after that.
 * clearAllTables empties all three tables in one transaction, then checkpoints the log and
 * compacts the file.
 */
package com.zoho.translate.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zoho.translate.database.dao.LanguageDao;
import com.zoho.translate.database.dao.LanguageDao_Impl;
import com.zoho.translate.database.dao.OcrLanguageDao;
import com.zoho.translate.database.dao.OcrLanguageDao_Impl;
import com.zoho.translate.database.dao.TranslationDetailsDao;
import com.zoho.translate.database.dao.TranslationDetailsDao_Impl;

import app.translate.schema.TranslationStateCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateDatabase_Impl extends TranslateDatabase {
    /**
     * The DAO fields are volatile so the unlocked fast path in each getter sees a DAO fully built
     * by another thread.
     */
    public volatile LanguageDao languageDaoImpl;
    public volatile OcrLanguageDao ocrLanguageDaoImpl;
    public volatile TranslationDetailsDao conversationDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // There are no shadow tables and no views, so only these three table names are tracked for
        // change notifications.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Language", "TranslationDetails", "OcrLanguage");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two hash strings are what RoomOpenHelper compares with the schema identity stored in
        // the database file when it opens the database.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new TranslationStateCallback(this), "6241016ce2f48243dbdb174a1a0bad39", "9da269558ca0d497a2ecb4adce6a8605");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags turn off use of the no-backup directory and turn off allowing data
        // loss on recovery.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so this always returns an empty list.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them requires a type converter.
        Map typeConvertersMap = new HashMap();
        typeConvertersMap.put(LanguageDao.class, Collections.emptyList());
        typeConvertersMap.put(TranslationDetailsDao.class, Collections.emptyList());
        typeConvertersMap.put(OcrLanguageDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final LanguageDao languageDao() {
        // Fast path with no lock once the DAO exists; the same pattern is repeated for the other
        // two DAOs.
        if (this.languageDaoImpl != null) {
            return this.languageDaoImpl;
        }
        LanguageDao languageDao;
        // All three DAO getters lock this same object, so building one DAO briefly blocks the
        // other getters' slow paths.
        synchronized (this) {
            if (this.languageDaoImpl == null) {
                this.languageDaoImpl = new LanguageDao_Impl(this);
            }
            languageDao = this.languageDaoImpl;
        }
        return languageDao;
    }

    @Override
    public final OcrLanguageDao ocrLanguageDao() {
        if (this.ocrLanguageDaoImpl != null) {
            return this.ocrLanguageDaoImpl;
        }
        OcrLanguageDao ocrLanguageDao;
        synchronized (this) {
            if (this.ocrLanguageDaoImpl == null) {
                this.ocrLanguageDaoImpl = new OcrLanguageDao_Impl(this);
            }
            ocrLanguageDao = this.ocrLanguageDaoImpl;
        }
        return ocrLanguageDao;
    }

    @Override
    public final TranslationDetailsDao conversationDao() {
        if (this.conversationDaoImpl != null) {
            return this.conversationDaoImpl;
        }
        TranslationDetailsDao translationDetailsDao;
        synchronized (this) {
            if (this.conversationDaoImpl == null) {
                this.conversationDaoImpl = new TranslationDetailsDao_Impl(this);
            }
            translationDetailsDao = this.conversationDaoImpl;
        }
        return translationDetailsDao;
    }
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction, so they commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Language`");
            _db.execSQL("DELETE FROM `TranslationDetails`");
            _db.execSQL("DELETE FROM `OcrLanguage`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs in finally whether or not the deletes succeeded, and its cursor
            // is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped when a caller still
            // holds an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the open callback: keeps the opened database and starts the invalidation tracker
     * on it, which RoomDatabase leaves to its subclass.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * Exposes the callbacks registered with this database.
     */
    public final List<? extends RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }
}
