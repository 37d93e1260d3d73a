package com.zoho.accounts.zohoaccounts.database;

/**
 * One row of the IAMOAuthTokens table. type is "RT" (refresh token), "AT" (access token), "CS"
 * (csrf token) or "TT" (temporary token); a user has at most one row of each type.
 */
public class TokenTable {
    public String zuid;
    public String token;
    public String scopes;
    public long expiry;
    public String type;
    public String apiDomain = "";
    public String state = "";

    public TokenTable() {
    }

    public TokenTable(String zuid, String token, String scopes, long expiry, String type, String apiDomain) {
        this.zuid = zuid;
        this.token = token;
        this.scopes = scopes;
        this.expiry = expiry;
        this.type = type;
        this.apiDomain = apiDomain;
    }
}
