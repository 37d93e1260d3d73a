package com.zoho.accounts.zohoaccounts;

/**
 * A token as kept by the SDK: the stored row of one type ("RT", "AT", "CS", "TT") for a user.
 * expiry is in milliseconds since the epoch, -1 for tokens that do not expire.
 */
public class InternalIAMToken {
    public long expiry;
    public String token;
    public String scopes;
    public String type;
    public String apiDomain = "";

    public InternalIAMToken(long expiry, String token, String scopes, String type) {
        this.expiry = expiry;
        this.token = token;
        this.scopes = scopes;
        this.type = type;
    }

    public InternalIAMToken(long expiry, String token, String scopes, String type, String apiDomain) {
        this(expiry, token, scopes, type);
        this.apiDomain = apiDomain;
    }

    public boolean hasExpired() {
        return expiry != -1L && expiry <= System.currentTimeMillis();
    }
}
