/*
 * Room database that exposes one DAO per table: users, tokens, cached payloads and token refresh
 * records.
 */
package com.zoho.accounts.zohoaccounts.database;

import androidx.room.RoomDatabase;

public abstract
class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract TokenDao tokenDao();
    public abstract MicsCacheDao micsCacheDao();
    public abstract TokenRefreshDao tokenRefreshDao();
}
