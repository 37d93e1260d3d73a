package com.zoho.accounts.zohoaccounts;

/**
 * One row of the TokenRefreshInfo table: when a token was last force-refreshed for a user and a
 * reason (see constants.ForceTokenReason).
 */
public class TokenRefreshInfo {
    public String zuid;
    public String tokenRefreshReason;
    public long lastTokenRefreshTime;

    public TokenRefreshInfo() {
    }

    public TokenRefreshInfo(String zuid, String tokenRefreshReason, long lastTokenRefreshTime) {
        this.zuid = zuid;
        this.tokenRefreshReason = tokenRefreshReason;
        this.lastTokenRefreshTime = lastTokenRefreshTime;
    }
}
