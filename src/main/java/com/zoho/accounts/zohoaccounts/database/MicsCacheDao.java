package com.zoho.accounts.zohoaccounts.database;

/**
 * The cached MICS payloads of a user; they are dropped with the user.
 */
public interface MicsCacheDao {

    void deleteByZuid(String zuid);
}
