/*
 * Implements the Room database for four tables: APPUSER, IAMOAuthTokens, MICSCache and
 * TokenRefreshInfo. createOpenHelper wires a RoomOpenHelper delegate that creates the schema on
 * first open and turns on foreign key checks on each open. The delegate also compares the live
 * tables with the expected layout before use. Each DAO is built lazily on first request and then
 * shared. clearAllTables empties all four tables in one transaction and checkpoints the
 * write-ahead log afterwards.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabase_Impl extends AppDatabase
{
    /**
     * Written once under the lock and read without it. volatile makes a DAO built by one thread
     * fully visible to others on the unlocked fast path.
     */
    public volatile UserDao_Impl userDao;
    public volatile TokenDao_Impl tokenDao;
    public volatile MicsCacheDao_Impl micsCacheDao;
    public volatile TokenRefreshDao_Impl tokenRefreshDao;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker()
    {
        // The two empty maps mean no shadow tables and no views. The tracker watches only the four
        // named tables, so changes to them reach Room observers.
        HashMap map = new HashMap(0);
        HashMap map1 = new HashMap(0);
        return new InvalidationTracker(this, map, map1, "APPUSER", "IAMOAuthTokens", "MICSCache", "TokenRefreshInfo");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Creates, drops, opens and validates the four tables of the schema.
        RoomOpenHelper delegate = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(16) {
            // Runs for a new database. IF NOT EXISTS keeps each statement harmless if the table or
            // index already exists.
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The unique index on (type, ZUID) allows at most one token of each type per user.
                // SQLite treats NULLs as distinct in unique indexes, so rows with a null type or
                // ZUID are not limited this way. apiDomain and state default to an empty string.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `APPUSER` (`ZUID` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `ONEAUTHLOGGEDIN` INTEGER NOT NULL, `LOCATION` TEXT, `ENHANCED_VERSION` INTEGER NOT NULL, `INFO_UPDATED_TIME` TEXT, `CURR_SCOPES` TEXT, `BASE_URL` TEXT, `SIGNED_IN` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `APP_LOCK_STATUS` TEXT, `MFA_WITH_BIOMETRIC_CONFIGURED` INTEGER NOT NULL, `MFA_SETUP_COMPLETED` INTEGER NOT NULL, `LOCALE` TEXT, `GENDER` TEXT, `FIRST_NAME` TEXT, `LAST_NAME` TEXT, `TIME_ZONE` TEXT, `PROFILE_UPDATED_TIME` TEXT, `LOCATION_META` TEXT, PRIMARY KEY(`ZUID`))"); supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_APPUSER_EMAIL_ZUID` ON `APPUSER` (`EMAIL`, `ZUID`)"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens` (`ZUID` TEXT, `token` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `type` TEXT, `apiDomain` TEXT DEFAULT '', `state` TEXT DEFAULT '', PRIMARY KEY(`token`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )"); supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_IAMOAuthTokens_type_ZUID` ON `IAMOAuthTokens` (`type`, `ZUID`)");
                // MICSCache holds at most one row per ZUID, and TokenRefreshInfo at most one per
                // pair of ZUID and reason; the same user may have rows for two reasons. INSERT OR
                // REPLACE on id 42 keeps a single identity row however often this runs.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `MICSCache` (`ZUID` TEXT NOT NULL, `PAYLOAD_DATA` TEXT NOT NULL, `EXPIRY` INTEGER NOT NULL, PRIMARY KEY(`ZUID`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TokenRefreshInfo` (`ZUID` TEXT NOT NULL, `tokenRefreshReason` TEXT NOT NULL, `lastTokenRefreshTime` INTEGER NOT NULL, PRIMARY KEY(`ZUID`, `tokenRefreshReason`))"); supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"); supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f596ed2e9d401a42cf2fd727243ddf24')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Tables are dropped one by one; IF EXISTS lets this run when some are already
                // gone.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `APPUSER`"); supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `IAMOAuthTokens`"); supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `MICSCache`"); supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TokenRefreshInfo`");
                AppDatabase_Impl wrapper = AppDatabase_Impl.this;
                List callbacks = wrapper.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) wrapper.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppDatabase_Impl wrapper = AppDatabase_Impl.this;
                List callbacks = wrapper.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) wrapper.mCallbacks.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                // The tracker is set up on this connection before any registered callback's onOpen
                // is called.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's FTS sync triggers before a migration runs; this schema declares
                // no FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Checks the tables in a fixed order, and the first mismatch returns a failure that
            // names the table and lists the expected and found layouts. RoomOpenHelper treats a
            // failure as a failed open.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(21);
                // The column arguments are name, type, not-null, primary key position (0 when not
                // in the key) and default. ZUID is the only key column, at position 1.
                hashMap.put("ZUID", new TableInfo.Column("ZUID", "TEXT", true, 1, null, 1));
                hashMap.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", false, 0, null, 1));
                hashMap.put("DISPLAYNAME", new TableInfo.Column("DISPLAYNAME", "TEXT", false, 0, null, 1));
                hashMap.put("ONEAUTHLOGGEDIN", new TableInfo.Column("ONEAUTHLOGGEDIN", "INTEGER", true, 0, null, 1));
                hashMap.put("LOCATION", new TableInfo.Column("LOCATION", "TEXT", false, 0, null, 1));
                hashMap.put("ENHANCED_VERSION", new TableInfo.Column("ENHANCED_VERSION", "INTEGER", true, 0, null, 1));
                hashMap.put("INFO_UPDATED_TIME", new TableInfo.Column("INFO_UPDATED_TIME", "TEXT", false, 0, null, 1));
                hashMap.put("CURR_SCOPES", new TableInfo.Column("CURR_SCOPES", "TEXT", false, 0, null, 1));
                hashMap.put("BASE_URL", new TableInfo.Column("BASE_URL", "TEXT", false, 0, null, 1));
                hashMap.put("SIGNED_IN", new TableInfo.Column("SIGNED_IN", "INTEGER", true, 0, null, 1));
                hashMap.put("STATUS", new TableInfo.Column("STATUS", "INTEGER", true, 0, null, 1));
                hashMap.put("APP_LOCK_STATUS", new TableInfo.Column("APP_LOCK_STATUS", "TEXT", false, 0, null, 1));
                hashMap.put("MFA_WITH_BIOMETRIC_CONFIGURED", new TableInfo.Column("MFA_WITH_BIOMETRIC_CONFIGURED", "INTEGER", true, 0, null, 1));
                hashMap.put("MFA_SETUP_COMPLETED", new TableInfo.Column("MFA_SETUP_COMPLETED", "INTEGER", true, 0, null, 1));
                hashMap.put("LOCALE", new TableInfo.Column("LOCALE", "TEXT", false, 0, null, 1));
                hashMap.put("GENDER", new TableInfo.Column("GENDER", "TEXT", false, 0, null, 1));
                hashMap.put("FIRST_NAME", new TableInfo.Column("FIRST_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("LAST_NAME", new TableInfo.Column("LAST_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("TIME_ZONE", new TableInfo.Column("TIME_ZONE", "TEXT", false, 0, null, 1));
                hashMap.put("PROFILE_UPDATED_TIME", new TableInfo.Column("PROFILE_UPDATED_TIME", "TEXT", false, 0, null, 1));
                // APPUSER references no table, so its foreign key set is empty. Its one index must
                // match the unique EMAIL, ZUID index created above.
                hashMap.put("LOCATION_META", new TableInfo.Column("LOCATION_META", "TEXT", false, 0, null, 1)); HashSet foreignKeys = new HashSet(0);
                HashSet hashSet = new HashSet(1);
                hashSet.add(new TableInfo.Index("index_APPUSER_EMAIL_ZUID", true, Arrays.asList("EMAIL", "ZUID"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo = new TableInfo("APPUSER", hashMap, foreignKeys, hashSet);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "APPUSER");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "APPUSER(com.zoho.accounts.zohoaccounts.UserTable).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(7);
                // Here ZUID is nullable and not in the key; token is the primary key, matching
                // PRIMARY KEY(token).
                hashMap2.put("ZUID", new TableInfo.Column("ZUID", "TEXT", false, 0, null, 1));
                hashMap2.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, 1));
                hashMap2.put("scopes", new TableInfo.Column("scopes", "TEXT", false, 0, null, 1));
                hashMap2.put("expiry", new TableInfo.Column("expiry", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                // The default is given as the SQL text '' so that it compares equal to the DEFAULT
                // '' read back from the table.
                hashMap2.put("apiDomain", new TableInfo.Column("apiDomain", "TEXT", false, 0, "''", 1));
                hashMap2.put("state", new TableInfo.Column("state", "TEXT", false, 0, "''", 1)); HashSet foreignKeys2 = new HashSet(1);
                // The expected foreign key must name APPUSER with NO ACTION on update and delete,
                // and map the local ZUID to the parent ZUID, as in the CREATE statement.
                foreignKeys2.add(new TableInfo.ForeignKey("APPUSER", "NO ACTION", "NO ACTION", Arrays.asList("ZUID"), Arrays.asList("ZUID")));
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_IAMOAuthTokens_type_ZUID", true, Arrays.asList("type", "ZUID"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo2 = new TableInfo("IAMOAuthTokens", hashMap2, foreignKeys2, hashSet2);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "IAMOAuthTokens");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "IAMOAuthTokens(com.zoho.accounts.zohoaccounts.database.TokenTable).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(3);
                // In MICSCache, ZUID is both the primary key and the foreign key to APPUSER.
                hashMap3.put("ZUID", new TableInfo.Column("ZUID", "TEXT", true, 1, null, 1));
                hashMap3.put("PAYLOAD_DATA", new TableInfo.Column("PAYLOAD_DATA", "TEXT", true, 0, null, 1));
                hashMap3.put("EXPIRY", new TableInfo.Column("EXPIRY", "INTEGER", true, 0, null, 1)); HashSet foreignKeys3 = new HashSet(1);
                foreignKeys3.add(new TableInfo.ForeignKey("APPUSER", "NO ACTION", "NO ACTION", Arrays.asList("ZUID"), Arrays.asList("ZUID")));
                HashSet hashSet3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("MICSCache", hashMap3, foreignKeys3, hashSet3);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "MICSCache");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "MICSCache(com.zoho.accounts.zohoaccounts.database.MicsTable).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(3);
                // Positions 1 and 2 follow the column order of PRIMARY KEY(ZUID,
                // tokenRefreshReason).
                hashMap4.put("ZUID", new TableInfo.Column("ZUID", "TEXT", true, 1, null, 1));
                hashMap4.put("tokenRefreshReason", new TableInfo.Column("tokenRefreshReason", "TEXT", true, 2, null, 1));
                // TokenRefreshInfo has no foreign key, so its rows need no matching APPUSER row.
                hashMap4.put("lastTokenRefreshTime", new TableInfo.Column("lastTokenRefreshTime", "INTEGER", true, 0, null, 1)); HashSet foreignKeys4 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("TokenRefreshInfo", hashMap4, foreignKeys4, hashSet4);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "TokenRefreshInfo");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "TokenRefreshInfo(com.zoho.accounts.zohoaccounts.TokenRefreshInfo).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // All four tables matched, so the open goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f596ed2e9d401a42cf2fd727243ddf24", "db1995a5a64cc2d9875c807f0cbb4fab");
        Context context = databaseConfiguration.context;
        // The configured factory builds the helper with the database name and the delegate as its
        // callback, with useNoBackupDirectory and allowDataLossOnRecovery both false.
        Intrinsics.checkNotNullParameter(context, "context");
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, delegate, false, false));
    }

    @Override
    public final void clearAllTables() {
        // Token and cache rows refer to APPUSER, so foreign keys are deferred until the commit.
        assertNotMainThread();
        // The writable database is opened outside the try. If opening fails, no transaction was
        // begun and finally does not end one.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Child tables go first, then APPUSER. By commit no row refers to a deleted user, so
            // the deferred check passes.
            db.execSQL("DELETE FROM `IAMOAuthTokens`");
            db.execSQL("DELETE FROM `MICSCache`");
            db.execSQL("DELETE FROM `TokenRefreshInfo`");
            db.execSQL("DELETE FROM `APPUSER`");
            setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached, so a failed
            // delete leaves every table as it was.
            endTransaction();
            // The checkpoint runs after the transaction ends, moving the cleared pages from the
            // write-ahead log into the main file. The returned cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
        }
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> linkedHashMap) {
        // No automatic migrations are declared, and so no specs for them either.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list because none of them needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(TokenDao.class, Collections.emptyList());
        hashMap.put(MicsCacheDao.class, Collections.emptyList());
        hashMap.put(TokenRefreshDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.zoho.accounts.zohoaccounts.database.AppDatabase
    public final MicsCacheDao micsCacheDao() {
        // The fast path reads the volatile field without locking; only the first callers take the
        // lock.
        if (this.micsCacheDao != null) {
            return this.micsCacheDao;
        }
        MicsCacheDao_Impl result;
        synchronized (this) {
            // Checked again under the lock, so two threads racing past the first check still build
            // just one instance.
            if (this.micsCacheDao == null) {
                this.micsCacheDao = new MicsCacheDao_Impl(this);
            }
            result = this.micsCacheDao;
        }
        return result;
    }

    @Override // com.zoho.accounts.zohoaccounts.database.AppDatabase
    public final TokenDao tokenDao() {
        // Same double-checked pattern as micsCacheDao, giving one TokenDao_Impl per database.
        if (this.tokenDao != null) {
            return this.tokenDao;
        }
        TokenDao_Impl result;
        synchronized (this) {
            if (this.tokenDao == null) {
                this.tokenDao = new TokenDao_Impl(this);
            }
            result = this.tokenDao;
        }
        return result;
    }

    @Override // com.zoho.accounts.zohoaccounts.database.AppDatabase
    public final TokenRefreshDao tokenRefreshDao() {
        // Same double-checked pattern, giving one TokenRefreshDao_Impl per database.
        if (this.tokenRefreshDao != null) {
            return this.tokenRefreshDao;
        }
        TokenRefreshDao_Impl result;
        synchronized (this) {
            if (this.tokenRefreshDao == null) {
                this.tokenRefreshDao = new TokenRefreshDao_Impl(this);
            }
            result = this.tokenRefreshDao;
        }
        return result;
    }

    @Override // com.zoho.accounts.zohoaccounts.database.AppDatabase
    public final UserDao userDao() {
        // Same double-checked pattern, giving one UserDao_Impl per database.
        if (this.userDao != null) {
            return this.userDao;
        }
        UserDao_Impl result;
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao_Impl(this);
            }
            result = this.userDao;
        }
        return result;
    }
}
