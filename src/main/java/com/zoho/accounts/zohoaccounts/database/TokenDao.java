/*
 * Declares the operations on stored tokens keyed by ZUID and type: insert, two update forms,
 * single and list lookups, and deletes by ZUID and type or by ZUID alone.
 */
package com.zoho.accounts.zohoaccounts.database;

import java.util.ArrayList;

public interface TokenDao {

    void insertToken(TokenTable t);

    void updateToken(long newExpiry, String zuid, String scopes, String type, String newToken, String apiDomain);

    void updateTokenFields(long newExpiry, String zuid, String newToken, String state);

    TokenTable getToken(String zuid, String type);

    void deleteToken(String zuid, String type);

    void deleteByZuid(String zuid);

    ArrayList<TokenTable> getTokens(String zuid, String type);
}
