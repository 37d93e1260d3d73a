package com.zoho.accounts.zohoaccounts.database;

import A.u_2;

import M5.e_2;

import R0.h_2;

import android.content.Context;

import d5.E_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n9.k_2;

import t3.g_2;
import t3.n_2;
import t3.r_2;

import v3.a_2;
import v3.d_2;

import y3.c_2;

import app.util.G2;

import z3.b_2;

/**
 * The generated database implementation. Its DAOs are created lazily, and the table schema is
 * checked when the database opens.
 */
public final class AppDatabase_Impl extends AppDatabase
{
    public volatile UserDao_Impl userDao;
    public volatile TokenDao_Impl tokenDao;
    public volatile MicsCacheDao_Impl micsCacheDao;
    public volatile TokenRefreshDao_Impl tokenRefreshDao;

    @Override // t3.r_2
    public final n_2 e()
    {
        HashMap map = new HashMap(0);
        HashMap map1 = new HashMap(0);
        // These table names are what invalidation tracks. A table left out here will not notify
        // observers of changes.
        return new n_2(this, map, map1, "APPUSER", "IAMOAuthTokens", "MICSCache", "TokenRefreshInfo");
    }

    @Override // t3.r_2
    public final c_2 f(g_2 databaseConfiguration) {
        // Creates, drops, opens and validates the four tables of the schema.
        h_2 delegate = new h_2(databaseConfiguration, new e_2(16) {
            @Override
            public final void a(b_2 supportSQLiteDatabase) {
                // The token table's foreign key on ZUID requires APPUSER to be created first. The
                // unique index allows at most one token per type for each user.
                u_2.o(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `APPUSER` (`ZUID` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `ONEAUTHLOGGEDIN` INTEGER NOT NULL, `LOCATION` TEXT, `ENHANCED_VERSION` INTEGER NOT NULL, `INFO_UPDATED_TIME` TEXT, `CURR_SCOPES` TEXT, `BASE_URL` TEXT, `SIGNED_IN` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `APP_LOCK_STATUS` TEXT, `MFA_WITH_BIOMETRIC_CONFIGURED` INTEGER NOT NULL, `MFA_SETUP_COMPLETED` INTEGER NOT NULL, `LOCALE` TEXT, `GENDER` TEXT, `FIRST_NAME` TEXT, `LAST_NAME` TEXT, `TIME_ZONE` TEXT, `PROFILE_UPDATED_TIME` TEXT, `LOCATION_META` TEXT, PRIMARY KEY(`ZUID`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_APPUSER_EMAIL_ZUID` ON `APPUSER` (`EMAIL`, `ZUID`)", "CREATE TABLE IF NOT EXISTS `IAMOAuthTokens` (`ZUID` TEXT, `token` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `type` TEXT, `apiDomain` TEXT DEFAULT '', `state` TEXT DEFAULT '', PRIMARY KEY(`token`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_IAMOAuthTokens_type_ZUID` ON `IAMOAuthTokens` (`type`, `ZUID`)");
                // The identity hash stored here must equal the first hash passed below. If it
                // differs, opening treats the schema as changed.
                u_2.o(supportSQLiteDatabase, "CREATE TABLE IF NOT EXISTS `MICSCache` (`ZUID` TEXT NOT NULL, `PAYLOAD_DATA` TEXT NOT NULL, `EXPIRY` INTEGER NOT NULL, PRIMARY KEY(`ZUID`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE TABLE IF NOT EXISTS `TokenRefreshInfo` (`ZUID` TEXT NOT NULL, `tokenRefreshReason` TEXT NOT NULL, `lastTokenRefreshTime` INTEGER NOT NULL, PRIMARY KEY(`ZUID`, `tokenRefreshReason`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f596ed2e9d401a42cf2fd727243ddf24')");
            }

            @Override
            public final void b(b_2 supportSQLiteDatabase) {
                // Drops every table. Re-creating them afterwards loses all users, tokens and
                // cached data.
                u_2.o(supportSQLiteDatabase, "DROP TABLE IF EXISTS `APPUSER`", "DROP TABLE IF EXISTS `IAMOAuthTokens`", "DROP TABLE IF EXISTS `MICSCache`", "DROP TABLE IF EXISTS `TokenRefreshInfo`");
                r_2 wrapper = AppDatabase_Impl.this;
                ArrayList callbacks = wrapper.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((P3.b_2) wrapper.g.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void h(b_2 supportSQLiteDatabase) {
                r_2 wrapper = AppDatabase_Impl.this;
                ArrayList callbacks = wrapper.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((P3.b_2) wrapper.g.get(i)).getClass();
                    }
                }
            }

            @Override
            public final void i(b_2 supportSQLiteDatabase) {
                AppDatabase_Impl.this.a = supportSQLiteDatabase;
                // SQLite leaves foreign key enforcement off by default, so it is switched on for
                // every connection at open time.
                supportSQLiteDatabase.l("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.l(supportSQLiteDatabase);
                ArrayList callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((P3.b_2) AppDatabase_Impl.this.g.get(i)).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void j(b_2 supportSQLiteDatabase) {
                // Runs before validation when schema migration happens.
                G2.a(supportSQLiteDatabase);
            }

            @Override
            public final E_2 k(b_2 supportSQLiteDatabase) {
                // The expected columns must match the DDL above exactly, including nullability,
                // primary key position and defaults. Any difference makes validation fail.
                HashMap hashMap = new HashMap(21);
                hashMap.put("ZUID", new a_2("ZUID", "TEXT", true, 1, null, 1));
                hashMap.put("EMAIL", new a_2("EMAIL", "TEXT", false, 0, null, 1));
                hashMap.put("DISPLAYNAME", new a_2("DISPLAYNAME", "TEXT", false, 0, null, 1));
                hashMap.put("ONEAUTHLOGGEDIN", new a_2("ONEAUTHLOGGEDIN", "INTEGER", true, 0, null, 1));
                hashMap.put("LOCATION", new a_2("LOCATION", "TEXT", false, 0, null, 1));
                hashMap.put("ENHANCED_VERSION", new a_2("ENHANCED_VERSION", "INTEGER", true, 0, null, 1));
                hashMap.put("INFO_UPDATED_TIME", new a_2("INFO_UPDATED_TIME", "TEXT", false, 0, null, 1));
                hashMap.put("CURR_SCOPES", new a_2("CURR_SCOPES", "TEXT", false, 0, null, 1));
                hashMap.put("BASE_URL", new a_2("BASE_URL", "TEXT", false, 0, null, 1));
                hashMap.put("SIGNED_IN", new a_2("SIGNED_IN", "INTEGER", true, 0, null, 1));
                hashMap.put("STATUS", new a_2("STATUS", "INTEGER", true, 0, null, 1));
                hashMap.put("APP_LOCK_STATUS", new a_2("APP_LOCK_STATUS", "TEXT", false, 0, null, 1));
                hashMap.put("MFA_WITH_BIOMETRIC_CONFIGURED", new a_2("MFA_WITH_BIOMETRIC_CONFIGURED", "INTEGER", true, 0, null, 1));
                hashMap.put("MFA_SETUP_COMPLETED", new a_2("MFA_SETUP_COMPLETED", "INTEGER", true, 0, null, 1));
                hashMap.put("LOCALE", new a_2("LOCALE", "TEXT", false, 0, null, 1));
                hashMap.put("GENDER", new a_2("GENDER", "TEXT", false, 0, null, 1));
                hashMap.put("FIRST_NAME", new a_2("FIRST_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("LAST_NAME", new a_2("LAST_NAME", "TEXT", false, 0, null, 1));
                hashMap.put("TIME_ZONE", new a_2("TIME_ZONE", "TEXT", false, 0, null, 1));
                hashMap.put("PROFILE_UPDATED_TIME", new a_2("PROFILE_UPDATED_TIME", "TEXT", false, 0, null, 1));
                HashSet foreignKeys = u_2.n(hashMap, "LOCATION_META", new a_2("LOCATION_META", "TEXT", false, 0, null, 1), 0);
                HashSet hashSet = new HashSet(1);
                hashSet.add(new d_2("index_APPUSER_EMAIL_ZUID", true, Arrays.asList("EMAIL", "ZUID"), Arrays.asList("ASC", "ASC")));
                v3.e_2 tableInfo = new v3.e_2("APPUSER", hashMap, foreignKeys, hashSet);
                v3.e_2 read = v3.e_2.a(supportSQLiteDatabase, "APPUSER");
                // A mismatch returns a failure result holding the expected and found schemas,
                // instead of opening with a drifted table.
                if (!tableInfo.equals(read)) {
                    return new E_2(false, u_2.l("APPUSER(com.zoho.accounts.zohoaccounts.UserTable).\n Expected:\n", tableInfo, "\n Found:\n", read));
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("ZUID", new a_2("ZUID", "TEXT", false, 0, null, 1));
                hashMap2.put("token", new a_2("token", "TEXT", true, 1, null, 1));
                hashMap2.put("scopes", new a_2("scopes", "TEXT", false, 0, null, 1));
                hashMap2.put("expiry", new a_2("expiry", "INTEGER", true, 0, null, 1));
                hashMap2.put("type", new a_2("type", "TEXT", false, 0, null, 1));
                // The default "''" must match DEFAULT '' in the DDL exactly, or validation fails.
                hashMap2.put("apiDomain", new a_2("apiDomain", "TEXT", false, 0, "''", 1));
                HashSet foreignKeys2 = u_2.n(hashMap2, "state", new a_2("state", "TEXT", false, 0, "''", 1), 1);
                foreignKeys2.add(new v3.b_2("APPUSER", "NO ACTION", "NO ACTION", Arrays.asList("ZUID"), Arrays.asList("ZUID")));
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new d_2("index_IAMOAuthTokens_type_ZUID", true, Arrays.asList("type", "ZUID"), Arrays.asList("ASC", "ASC")));
                v3.e_2 tableInfo2 = new v3.e_2("IAMOAuthTokens", hashMap2, foreignKeys2, hashSet2);
                v3.e_2 read2 = v3.e_2.a(supportSQLiteDatabase, "IAMOAuthTokens");
                if (!tableInfo2.equals(read2)) {
                    return new E_2(false, u_2.l("IAMOAuthTokens(com.zoho.accounts.zohoaccounts.database.TokenTable).\n Expected:\n", tableInfo2, "\n Found:\n", read2));
                }
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("ZUID", new a_2("ZUID", "TEXT", true, 1, null, 1));
                hashMap3.put("PAYLOAD_DATA", new a_2("PAYLOAD_DATA", "TEXT", true, 0, null, 1));
                HashSet foreignKeys3 = u_2.n(hashMap3, "EXPIRY", new a_2("EXPIRY", "INTEGER", true, 0, null, 1), 1);
                foreignKeys3.add(new v3.b_2("APPUSER", "NO ACTION", "NO ACTION", Arrays.asList("ZUID"), Arrays.asList("ZUID")));
                HashSet hashSet3 = new HashSet(0);
                v3.e_2 tableInfo3 = new v3.e_2("MICSCache", hashMap3, foreignKeys3, hashSet3);
                v3.e_2 read3 = v3.e_2.a(supportSQLiteDatabase, "MICSCache");
                if (!tableInfo3.equals(read3)) {
                    return new E_2(false, u_2.l("MICSCache(com.zoho.accounts.zohoaccounts.database.MicsTable).\n Expected:\n", tableInfo3, "\n Found:\n", read3));
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("ZUID", new a_2("ZUID", "TEXT", true, 1, null, 1));
                // Position 2 makes this column the second part of the composite primary key, after
                // ZUID.
                hashMap4.put("tokenRefreshReason", new a_2("tokenRefreshReason", "TEXT", true, 2, null, 1));
                HashSet foreignKeys4 = u_2.n(hashMap4, "lastTokenRefreshTime", new a_2("lastTokenRefreshTime", "INTEGER", true, 0, null, 1), 0);
                HashSet hashSet4 = new HashSet(0);
                v3.e_2 tableInfo4 = new v3.e_2("TokenRefreshInfo", hashMap4, foreignKeys4, hashSet4);
                v3.e_2 read4 = v3.e_2.a(supportSQLiteDatabase, "TokenRefreshInfo");
                if (!tableInfo4.equals(read4)) {
                    return new E_2(false, u_2.l("TokenRefreshInfo(com.zoho.accounts.zohoaccounts.TokenRefreshInfo).\n Expected:\n", tableInfo4, "\n Found:\n", read4));
                }
                return new E_2(true, null);
            }
        }, "f596ed2e9d401a42cf2fd727243ddf24", "db1995a5a64cc2d9875c807f0cbb4fab");
        Context context = databaseConfiguration.a;
        k_2.f(context, "context");
        // The last two flags are passed as false.
        return databaseConfiguration.c.f(new y3.a_2(context, databaseConfiguration.b, delegate, false, false));
    }

    @Override // t3.r_2
    public final List g(LinkedHashMap linkedHashMap) {
        // No automatic migrations are declared, so a schema change needs a migration supplied
        // elsewhere.
        return Arrays.asList(new u3.a_2[0]);
    }

    @Override // t3.r_2
    public final Set i() {
        return new HashSet();
    }

    @Override // t3.r_2
    public final Map j() {
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(TokenDao.class, Collections.emptyList());
        hashMap.put(MicsCacheDao.class, Collections.emptyList());
        hashMap.put(TokenRefreshDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.zoho.accounts.zohoaccounts.database.AppDatabase
    public final MicsCacheDao micsCacheDao() {
        // This is double-checked locking. The volatile field makes the fast path see a fully built
        // DAO, and the lock ensures only one instance is created.
        if (this.micsCacheDao != null) {
            return this.micsCacheDao;
        }
        MicsCacheDao_Impl result;
        synchronized (this) {
            if (this.micsCacheDao == null) {
                this.micsCacheDao = new MicsCacheDao_Impl(this);
            }
            result = this.micsCacheDao;
        }
        return result;
    }

    @Override // com.zoho.accounts.zohoaccounts.database.AppDatabase
    public final TokenDao tokenDao() {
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
