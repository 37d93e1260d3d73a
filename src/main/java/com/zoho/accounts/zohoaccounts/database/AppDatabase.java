package com.zoho.accounts.zohoaccounts.database;

import t3.r_2;

/**
 * The abstract database. Each accessor returns the DAO for one table group.
 */
public abstract
class AppDatabase extends r_2 {
    public abstract UserDao userDao();
    public abstract TokenDao tokenDao();
    public abstract MicsCacheDao micsCacheDao();
    public abstract TokenRefreshDao tokenRefreshDao();
}
